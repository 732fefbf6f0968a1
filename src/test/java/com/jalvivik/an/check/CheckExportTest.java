/*
 * Covers exporting check-in records and station reports to files, then browsing, sharing and
 * deleting them, plus the date pickers that set the export range. Inherited helpers create
 * stations and check-ins over the API, and the tests walk the export screens by tapping views
 * found by id or text. A file share is intercepted with driver.setExternalResult: the shared
 * workbook is read with fastexcel and its first sheet is flattened to text for the assertions.
 * tick climbs from a text view to the nearest ancestor that holds a check box and touches that
 * box.
 */
package com.jalvivik.an.check;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.jalvivik.an.activity.DeriveExcelActivity;
import com.jalvivik.an.activity.DeriveFileActivity;
import com.jalvivik.an.activity.DeriveRoomFileActivity;
import com.jalvivik.an.activity.DeriveSignRecordActivity;
import com.jalvivik.an.activity.SignLocationActivity;
import com.jalvivik.an.activity.SignRecordActivity;
import com.jalvivik.an.activity.SignRecordChooseTimeAndFactoryActivity;
import com.jalvivik.an.activity.StatementManagerActivity;

import org.dhatim.fastexcel.reader.ReadableWorkbook;
import org.junit.Test;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CheckExportTest extends CheckTest {
    /**
     * Builds the labels the export screens show for today, such as the range "X至X  全部签到记录" and the
     * file name "装配2、X.xlsx".
     */
    private final String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Records of two stations exported, then opened factory > room > station and one station's file shared. */
    @Test
    public void exportRecordsAndShareAStationsFile() {
        String phone = newPhone();
        startLoggedIn(phone, "赵六");
        int room = room("四厂", "装配车间");
        // Type 1 is the one the exported row later shows as 维修.
        checkedIn(station(room, "装配1", "Z01", "A-" + phone), 0, 30);
        checkedIn(station(room, "装配2", "Z02", "B-" + phone), 1, 20);
        openRecords();
        waitForActivity(SignRecordActivity.class);
        driver.tap("btn_derive");
        waitForActivity(SignRecordChooseTimeAndFactoryActivity.class);
        // Confirming before any station is picked is refused with 请选择工站.
        driver.tap("tv_right");
        waitForToast("请选择工站");

        driver.tap("rl_location");
        waitForActivity(SignLocationActivity.class);
        tick("装配1");
        tick("装配2");
        driver.tap("tv_right");
        waitForActivity(SignRecordChooseTimeAndFactoryActivity.class);
        // The picked stations are joined with 、 in the order they were ticked.
        assertEquals("装配1、装配2", text("tv_location"));
        driver.tap("tv_right");
        waitForToast("导出成功");

        driver.tap("tv_open");
        waitForActivity(DeriveSignRecordActivity.class);
        // The export list, then the factory and room levels, are opened by their labels; a factory
        // or room label is its name, a newline, then today.
        driver.tap(waitForView(today + "至" + today + "  全部签到记录"));
        waitForActivity(DeriveFileActivity.class);
        driver.tap(waitForView("四厂\n" + today));
        waitForActivity(DeriveRoomFileActivity.class);
        driver.tap(waitForView("装配车间\n" + today));
        waitForActivity(DeriveExcelActivity.class);
        // A one-element array lets the chooser lambda pass its result back to the test.
        String[] shared = new String[1];
        driver.setExternalResult(Intent.ACTION_CHOOSER, chooser -> {
            // The intercepted chooser's EXTRA_INTENT is the send intent, and its EXTRA_STREAM Uri
            // names the shared file by its last path segment.
            Uri file = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
            try (ReadableWorkbook book = new ReadableWorkbook(new File(driver.app().getExternalFilesDir(null),
                    "upgrade/" + file.getLastPathSegment()))) {
                // Each row becomes its cell texts joined by commas, with null cells as empty
                // strings; rows are joined by newlines and prefixed with the file name and a
                // colon.
                shared[0] = file.getLastPathSegment() + ":" + book.getFirstSheet().openStream()
                        .map(row -> row.stream().map(c -> c == null ? "" : c.getText()).collect(Collectors.joining(",")))
                        .collect(Collectors.joining("\n"));
            } catch (Exception e) {
                // A failure is stored as the exception text, so the assertion below shows it
                // instead of timing out.
                shared[0] = e.toString();
            }
            return null;
        });
        driver.tap("tv_right");
        // Sharing with no file ticked is refused first.
        waitForToast("请选择工站");
        tick("装配2\n" + today);
        driver.tap("tv_right");
        // The failure message carries the screen dump and the toasts, so a timeout shows where the
        // flow stopped.
        assertTrue(driver.screen() + driver.toasts, driver.waitFor(() -> shared[0] != null, 15000));
        // Only 装配2 was ticked, so the file is named after it and today, and it must hold that
        // station's row of name, code, user and type.
        assertTrue(shared[0], shared[0].startsWith("装配2、" + today + ".xlsx:") && shared[0].contains("装配2,Z02,赵六,维修"));
        assertTrue(shared[0], !shared[0].contains("装配1"));
    }

    /** A station data report from Mine, listed among the reports, shared as a link and deleted. */
    @Test
    public void statementExportListedSharedAndDeleted() {
        String phone = newPhone();
        startLoggedIn(phone, "钱七");
        int room = room("五厂", "包装车间");
        station(room, "包装1", "B01", "A-" + phone);
        station(room, "包装2", "B02", "B-" + phone);
        driver.tap("rl_mine");
        driver.tap(waitForView("报表管理"));
        waitForActivity(StatementManagerActivity.class);
        driver.tap("btn_record");
        waitForToast("请选择工站");
        driver.tap("rl_factory_name");
        driver.tap(waitForView("五厂"));
        tick("包装2");
        driver.tap("btn_record");
        waitForView("card_view");

        driver.tap("tv_open");
        waitForActivity(DeriveSignRecordActivity.class);
        // The label is today's range with times, followed by 数据报表. The share icon is its sibling,
        // so it is looked up from the label's parent.
        View row = waitForView(today + " 00:00至" + today + " 23:59  数据报表");
        driver.tap(((View) row.getParent()).findViewById(com.jalvivik.an.R.id.iv_share));
        Intent share = driver.externalIntents.get(driver.externalIntents.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share);
        // The report is shared as a link rather than a file: the text must start with the test
        // server's base URL followed by files/.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(server.getBaseUrl() + "files/"));
        driver.tap("btnDelete");
        // Deleting the only report leaves the empty-state view.
        waitForView("rl_no_data");
    }

    /** The export's start turned to 29 Feb of a leap year, then to the next year, shows 28 Feb; the picker outlives a rotation. */
    @Test
    public void exportStartDateFollowsTheYearWheel() {
        startLoggedIn(newPhone(), "孙八");
        openRecords();
        waitForActivity(SignRecordActivity.class);
        driver.tap("btn_derive");
        waitForActivity(SignRecordChooseTimeAndFactoryActivity.class);
        driver.tap("rl_sign_time");
        driver.pick("wheelview_date_chose_year", "2020");
        driver.pick("wheelview_date_chose_month", "2");
        driver.pick("wheelview_date_chose_day", "29");
        // Turning the year wheel after day 29 is picked in February of a leap year must clamp the
        // day to 28, the last day of February in the new year.
        driver.pick("wheelview_date_chose_year", "2021");
        assertEquals("2021年02月28日", text("tv_start_time"));
        // recreate() rebuilds the activity as a configuration change would. settle gives it time
        // to finish before the picker is looked for again.
        driver.top().recreate();
        driver.settle(500);
        waitForView("wheelview_date_chose_year");
    }

    /** The report's start date picker outlives a rotation. */
    @Test
    public void statementDatePickerOutlivesARotation() {
        startLoggedIn(newPhone(), "周九");
        driver.tap("rl_mine");
        driver.tap(waitForView("报表管理"));
        waitForActivity(StatementManagerActivity.class);
        driver.tap("rl_start");
        waitForView("wheelview_date_chose_year");
        driver.top().recreate();
        driver.settle(500);
        waitForView("wheelview_date_chose_year");
    }

    /** Ticks the check box in the row that shows this text. */
    private void tick(String rowText) {
        View view = waitForView(rowText);
        CheckBox box = null;
        // The climb stops at the first ancestor whose subtree holds a check box, so in a list the
        // box belongs to the same row as the text. If no ancestor holds one, box stays null and
        // null is passed to touch.
        while (box == null && view.getParent() instanceof ViewGroup) {
            view = (View) view.getParent();
            box = find(view);
        }
        driver.touch(box);
    }

    /**
     * Depth-first search, the view itself included, that returns the first CheckBox in child
     * order, or null when the subtree has none.
     */
    private static CheckBox find(View view) {
        if (view instanceof CheckBox) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CheckBox found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
