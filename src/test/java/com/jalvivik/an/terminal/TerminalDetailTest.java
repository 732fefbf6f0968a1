/*
 * Exercises the terminal detail screens through the app's UI and checks the outcome by reading the
 * terminal back from the server. Each test first builds its own user, factory, station and paired
 * terminals through TerminalTest's helpers. It then either restarts the app and navigates to the
 * details, or starts a detail activity directly by an intent with the terminal id and station
 * extras. The last test points the app's base URI at a port with no listener, so every request
 * from the screen fails.
 */
package com.jalvivik.an.terminal;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivik.an.activity.TerminalConfigManagerActivity;
import com.jalvivik.an.activity.TerminalDetailsActivity;
import com.jalvivik.an.activity.TerminalDetailsActivity2;
import com.jalvivik.an.bean.TerminalDetailsBean;
import com.jalvivik.an.utils.sharepreference.SettingSP;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;

public class TerminalDetailTest extends TerminalTest {

    /**
     * Fetches the terminal's record from the server with a blocking request. Each call makes a new
     * request, so every assertion checks what the save actually stored rather than what the screen
     * shows.
     */
    private TerminalDetailsBean.DataData details(int tId) {
        return api().getTerminalDetails(token(), tId).blockingFirst().getData();
    }

    /** The details show the terminal; its name, code and screen are edited (an empty code is refused); it restarts. */
    @Test
    public void detailsEditAndRestart() {
        startWithFactory("丁");
        int a = addStation("工站D", "D1");
        paired(a, "T1-D00001", "02:00:00:00:20:10");
        paired(a, "T1-D00002", "02:00:00:00:20:20");
        // Restarting makes the screens load the station and terminals that were created through
        // the API above.
        restart();
        openDetails("工站D", "终端D00001");
        assertEquals("1天", ((TextView) waitForView("tv_time")).getText().toString());
        assertEquals("100%", ((TextView) waitForView("tv_battery")).getText().toString());

        driver.tap("right_btn");
        driver.tap("编辑配置");
        driver.type("et_terminal_name", "一号机");
        // A code of a single space is refused with the same toast as an empty one. So the code is
        // checked blank before anything is sent.
        driver.type("et_terminal_code", " ");
        driver.tap("保存");
        waitForToast("请输入终端编号");
        driver.type("et_terminal_code", "D-01");
        // This choice is what the server stores as rightScreen 1, as asserted below.
        driver.tap("工时统计版面");
        driver.tap("保存");
        waitForToast("保存成功");
        // Takes the first terminal the server lists for the station. The assertions expect it to
        // be the terminal opened above.
        int tId = api().getListTer(token(), a, uid(), 0).blockingFirst().getData().get(0).getId();
        assertEquals("一号机", details(tId).getName());
        assertEquals("D-01", details(tId).getTerminalCode());
        assertEquals(Integer.valueOf(1), details(tId).getInfo().getRightScreen());

        driver.tap("right_btn");
        driver.tap("重启终端");
        driver.tap("确认");
        waitForToast("设置成功");
    }

    /** The configuration screen (from the other detail screen) saves the screen chosen there. */
    @Test
    public void configurationSavesTheChosenScreen() {
        startWithFactory("戊");
        int a = addStation("工站E", "E1");
        paired(a, "T1-E00001", "02:00:00:00:21:10");
        restart();
        int tId = api().getListTer(token(), a, uid(), 0).blockingFirst().getData().get(0).getId();
        // TerminalDetailsActivity2 is reached by intent rather than by navigation. It is given the
        // terminal and station ids along with the state and battery extras it reads.
        driver.top().startActivity(new Intent(driver.top(), TerminalDetailsActivity2.class)
                .putExtra("tId", tId).putExtra("poId", 1).putExtra("wSId", a).putExtra("state", 1).putExtra("battery", 50));
        waitForActivity(TerminalDetailsActivity2.class);
        driver.tap(waitForView("right_btn"));
        driver.tap("编辑配置");
        waitForActivity(TerminalConfigManagerActivity.class);
        // The configuration screen needs 编辑 tapped before its name field is typed into.
        driver.tap(waitForView("编辑"));
        driver.type("edt_terminal_name", "二号机");
        driver.tap("工时统计版面");
        driver.tap("保存");
        waitForToast("保存成功");
        assertEquals("二号机", details(tId).getName());
        assertEquals(Integer.valueOf(1), details(tId).getInfo().getRightScreen());
    }

    /** The details did not load (no server answers): the menu's sync and a save in edit mode keep the screen open. */
    @Test
    public void detailsThatFailedToLoadCrashNothing() throws Exception {
        startWithFactory("己");
        int a = addStation("工站K", "K1");
        paired(a, "T1-Q00001", "02:00:00:00:22:10");
        // The terminal id is read while the backend still answers, before the base URI is
        // redirected below.
        int tId = api().getListTer(token(), a, uid(), 0).blockingFirst().getData().get(0).getId();
        // Port 0 binds a free port. The socket closes when the block ends, so the URI then names a
        // port where connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            SettingSP.setBaseUri("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        driver.top().startActivity(new Intent(driver.top(), TerminalDetailsActivity.class)
                .putExtra("tId", tId).putExtra("poId", 1).putExtra("wSId", a));
        waitForActivity(TerminalDetailsActivity.class);
        driver.tap(waitForView("right_btn"));
        // The sync request fails. The test only requires that the failure leaves the app running.
        driver.tap("数据同步");
        driver.tap(waitForView("right_btn"));
        driver.tap("编辑配置");
        driver.type("et_terminal_name", "一号机");
        driver.type("et_terminal_code", "K-01");
        driver.tap("保存");
        // Passes only if TerminalDetailsActivity is still reachable after the failed save.
        waitForActivity(TerminalDetailsActivity.class);
    }
}
