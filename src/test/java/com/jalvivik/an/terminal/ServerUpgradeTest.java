package com.jalvivik.an.terminal;

import android.os.Looper;

import com.jalvivik.an.activity.TerminalOTAActivity;
import com.jalvivik.an.activity.TerminalOTAManagerActivity;
import com.jalvivik.an.bean.UpgradeBean;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ServerUpgradeTest extends TerminalTest {

    private int count(String line) {
        String screen = driver.screen();
        int n = 0;
        for (int at = screen.indexOf(line); at >= 0; at = screen.indexOf(line, at + 1)) {
            n++;
        }
        return n;
    }

    /** One terminal upgrades from its version screen, the rest with one tap; polling shows them done. */
    @Test
    public void upgradeOneThenAllAndPollTheNewState() {
        startWithFactory("辛");
        int a = addStation("工站H", "H1");
        paired(a, "T1-H00001", "02:00:00:00:50:10");
        paired(a, "T1-H00002", "02:00:00:00:50:20");
        paired(a, "T1-H00003", "02:00:00:00:50:30");
        restart();
        openDetails("工站H", "终端H00001");
        driver.tap("right_btn");
        driver.tap("固件升级");
        TerminalOTAActivity ota = waitForActivity(TerminalOTAActivity.class);
        waitForView("当前版本：1.0.0");
        waitForView("最新版本：1.0.1");
        waitForView("稳定性改进");
        driver.tap("立即升级");
        // The upgrade call and the first poll race; the button reads 正在升级中 in either order
        // (终端正在升级中 shows only when the poll answers after the upgrade).
        waitForView("正在升级中");
        driver.back();
        // a poll that answers "upgrading" after the page closed starts no new polling
        ReflectionHelpers.callInstanceMethod(ota, "getListVersion", ReflectionHelpers.ClassParameter.from(List.class, ReflectionHelpers.getField(ota, "deIdList")));
        driver.settle(500);
        assertNull(ReflectionHelpers.getField(ota, "timer"));
        driver.back();

        driver.tap(waitForView("终端升级"));
        waitForActivity(TerminalOTAManagerActivity.class);
        waitForView("终端H00003");
        driver.tap("一键升级");
        driver.tap("确定");
        assertTrue(driver.waitFor(() -> count("[tv_update] 升级中...") >= 2, 15000));

        // The rows turn to 升级中... before the call reaches the backend, which finishes each
        // upgrade some seconds after it; the manager's next poll, 30 s on, then shows them done.
        assertTrue(driver.waitFor(() -> {
            for (String deId : new String[]{"T1-H00001", "T1-H00002", "T1-H00003"}) {
                UpgradeBean version = api().postGetVersion(token(), "T1", deId).blockingFirst();
                if (!"1.0.1".equals(version.getData().getOldVersion())) {
                    return false;
                }
            }
            return true;
        }, 20000));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertTrue(driver.screen(), driver.waitFor(() -> count("[tv_update] 升级成功") >= 2 && count("升级中...") == 0, 15000));
    }
}
