/*
 * Drives the three-colour light configuration screens, each test starting ThreeColorConfigActivity
 * directly. The first test builds an alarm (repeat days, label, ringtone) and then leaves through
 * the save prompt. The second test edits the name and code under their input limits, then opens
 * the network info, sync manager and restart dialog from the menu. The helpers text, keys and
 * chosen read views and type into them.
 */
package com.jalvivik.an.threecolor;

import android.widget.EditText;
import android.widget.TextView;

import com.jalvivik.an.AppTest;
import com.jalvivik.an.activity.SyncManagerActivity;
import com.jalvivik.an.activity.threecolor.ThreeColorConfigActivity;
import com.jalvivik.an.activity.threecolor.ThreeColorConfigManagerActivity;
import com.jalvivik.an.activity.threecolor.ThreeColorWifiInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Three-colour light configuration. Nothing in the app starts ThreeColorConfigActivity, so it
 * is started by intent.
 */
public class ThreeColorTest extends AppTest {

    @Test
    public void alarmGetsItsRepeatDaysLabelAndRingAndLeavingAsksToSave() {
        ThreeColorConfigActivity screen = (ThreeColorConfigActivity) driver.start(ThreeColorConfigActivity.class, null);
        driver.tap("待料");
        driver.tap("模拟视图");
        driver.tap("高级配置");
        driver.tap("+ 添加闹钟");
        driver.settle(1000); // the dialogs open at most once a second (ClickUtils)
        driver.tap("重复");
        driver.tap("周日");
        driver.tap("周三");
        driver.tap("周五");
        // Tapping 周五 a second time clears it, so tv_weeks lists only 周日 and 周三.
        driver.tap("周五");
        // The back arrow is looked up in the root view that holds 周日. This picks the one in the
        // day picker rather than any other iv_back on screen.
        driver.tap(driver.find("周日").getRootView().findViewById(com.jalvivik.an.R.id.iv_back));
        assertEquals("周日, 周三", text("tv_weeks"));

        driver.tap("tv_label");
        // With no label entered, OK is refused with a toast.
        driver.tap("tv_ok");
        waitForToast("请输入标签");
        driver.type("et_factory_name", "交班");
        driver.tap("tv_ok");
        assertEquals("交班", text("tv_label"));
        // Waits again for the same once-a-second dialog limit before opening the ringtone picker.
        driver.settle(1000);
        driver.tap("铃声");
        driver.tap("报警");
        assertTrue(chosen("报警"));
        // The ringtone choice is single: ticking 报警 leaves 滴滴 unticked.
        assertTrue(!chosen("滴滴"));

        driver.back();
        driver.back();
        // Leaving with unsaved changes asks whether to save. Confirming finishes the screen.
        driver.tap("left_btn");
        waitForView("是否保存配置项");
        driver.tap("tv_ok");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void configMenuEditsNameAndCodeWithinTheirLimitsAndOpensWifiSyncAndRestart() {
        driver.start(ThreeColorConfigActivity.class, null);
        driver.tap("right_btn");
        driver.tap("配置信息");
        waitForActivity(ThreeColorConfigManagerActivity.class);
        driver.tap("终端名称");
        driver.type("et_factory_name", " ");
        driver.tap("tv_ok");
        waitForToast("请输入");
        // Typed key by key so the length filter applies: the eight characters are cut to the first
        // six, 一号灯塔东侧.
        keys("et_factory_name", "一号灯塔东侧车间");
        driver.tap("tv_ok");
        waitForView("一号灯塔东侧");
        driver.tap("终端编号");
        // The code filter drops - and _ and keeps at most ten characters. LT-01_abc9XYZ becomes
        // L,T,0,1,a,b,c,9,X,Y, which is LT01abc9XY.
        keys("et_factory_name", "LT-01_abc9XYZ");
        assertEquals("LT01abc9XY", text("et_factory_name"));
        driver.tap("tv_ok");
        waitForView("LT01abc9XY");

        driver.tap("网络信息");
        waitForActivity(ThreeColorWifiInfoActivity.class);
        waitForView("99:91:F8:02:05:03");
        driver.back();
        driver.back();

        driver.tap("right_btn");
        driver.tap("同步管理");
        waitForActivity(SyncManagerActivity.class);
        waitForView("闹铃设置");
        driver.back();
        driver.tap("right_btn");
        driver.tap("重启终端");
        waitForView("设备重启的过程需要一些时间，确定重启设备吗？");
        driver.tap("tv_ok");
        // After confirming, the restart dialog closes and the configuration screen stays on top.
        assertNull(driver.find("设备重启的过程需要一些时间，确定重启设备吗？"));
        assertTrue(driver.top() instanceof ThreeColorConfigActivity);
    }

    private String text(String id) {
        return ((TextView) waitForView(id)).getText().toString();
    }

    /** Types into an input key by key, as a keyboard does (its filters see each key). */
    private void keys(String id, String typed) {
        EditText input = (EditText) waitForView(id);
        input.requestFocus();
        input.getText().clear();
        for (char c : typed.toCharArray()) {
            // Each append is a separate edit, so the input's filters see one character at a time,
            // as with real keystrokes.
            input.getText().append(c);
        }
        driver.settle(100);
    }

    /** Whether the picker row with this text shows its tick. */
    private boolean chosen(String row) {
        // The tick is looked up beside the row's text, in the same parent. assertNotNull fails the
        // test if the row has no tick view at all, rather than reporting it as unchosen.
        TextView tick = ((android.view.View) waitForView(row).getParent()).findViewById(com.jalvivik.an.R.id.tv_choose);
        assertNotNull(tick);
        return tick.getVisibility() == android.view.View.VISIBLE;
    }
}
