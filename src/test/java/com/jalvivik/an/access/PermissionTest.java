/*
 * Tests station permissions and invites across several users on one backend. A manager builds
 * factories, picks stations on PermissionManagerActivity, and invites by QR code or by shared
 * link. Later users join by scanning or by opening the link through LauncherActivity, and the
 * member screen must keep at least one manager. Helpers build the invite JSON that the sign-in
 * scanner reads, log in a new user who opens a link, and open a station's member list.
 */
package com.jalvivik.an.access;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.InviteCodeActivity;
import com.jalvivik.an.activity.LauncherActivity;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.PermissionManagerActivity;
import com.jalvivik.an.activity.PermissionUserActivity;
import com.jalvivik.an.activity.QRCodeActivity;
import com.jalvivik.an.activity.QRCodeTestActivity;
import com.jalvivik.an.bean.InviteBean;
import com.jalvivik.an.utils.sharepreference.SettingSP;
import com.google.gson.Gson;

import host.AppHost;
import host.Driver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Station permissions and invites. */
public class PermissionTest extends AccessTest {

    @Test
    public void managerInvitesToTwoStationsAndTheSecondUserJoinsByScanning() {
        startLoggedIn(newPhone(), "甲");
        places("一厂", "一车间", "工站A", "工站B");
        places("八厂", "八车间", "工站C");
        driver.tap("tv_mine");
        driver.tap("权限管理");
        waitForActivity(PermissionManagerActivity.class);
        // The screen opens on 一厂. Switching to 八厂 must replace its rows so 工站A is gone, and
        // switching back restores them.
        waitForView("工站B");
        driver.tap("rl_factory_name");
        driver.tap("八厂");
        waitForView("工站C");
        assertNull(driver.find("工站A"));
        driver.tap("rl_factory_name");
        driver.tap("一厂");
        waitForView("工站A");
        RecyclerView rows = (RecyclerView) driver.find("rvStock");
        // The factory view has four rows; picking the room 一车间 must narrow it to three.
        assertEquals(4, rows.getAdapter().getItemCount());
        driver.tap("一车间");
        assertTrue(driver.waitFor(() -> rows.getAdapter().getItemCount() == 3, 15000));
        driver.tap("tv_choose");
        driver.touch(row("工站A").findViewById(R.id.checkbox));
        driver.touch(row("工站B").findViewById(R.id.checkbox));
        driver.tap("btn_invite");
        driver.tap("只读");
        driver.tap("7天");
        driver.tap("tv_ok");
        driver.tap("二维码邀请");
        InviteCodeActivity code = waitForActivity(InviteCodeActivity.class);
        String url = code.getIntent().getStringExtra("url");
        // The invite data sits in the query; only the fixed prefix is checked here.
        assertTrue(url, url.startsWith("https://download.example/app_download.php?data=5A51"));
        assertTrue(driver.waitFor(() -> ((ImageView) driver.find("iv_code")).getDrawable() instanceof BitmapDrawable, 15000));
        driver.tap("btn_save_img");
        waitForToast("保存成功");

        driver.closeAll();
        // A second user scans the invite, fed straight to the scanner callback as a QR result.
        // Only the two invited stations may appear, not 工站C.
        startLoggedIn(newPhone(), "乙");
        driver.tap("iv_scan");
        waitForActivity(QRCodeTestActivity.class).onScanResultCallback(scanned(url));
        waitForToast("加入成功");
        waitForActivity(MainActivity.class);
        waitForView("工站A");
        waitForView("工站B");
        assertNull(driver.find("工站C"));
    }

    @Test
    public void cancellingTheSelectionDropsTicksMadeBeforeARoomWasPicked() {
        startLoggedIn(newPhone(), "甲");
        int factory = places("六厂", "六车间", "工站K", "工站L");
        driver.tap("tv_mine");
        driver.tap("权限管理");
        PermissionManagerActivity screen = waitForActivity(PermissionManagerActivity.class);
        driver.tap("tv_choose");
        driver.touch(row("工站K").findViewById(R.id.checkbox));
        driver.tap("六车间");
        driver.settle(1000);
        // The tick on 工站K came before a room was picked. Two tv_choose taps end and restart
        // selection, so the invite must hold only 工站L.
        driver.tap("tv_choose");
        driver.tap("tv_choose");
        driver.touch(row("工站L").findViewById(R.id.checkbox));
        InviteBean invite = screen.getInviteBean();
        assertEquals(1, invite.getWSIds().size());
        // stationId looks up the backend's id, so the check does not depend on insert order.
        assertEquals(stationId(factory, "工站L"), (int) invite.getWSIds().get(0).getwSId());
    }

    @Test
    public void membersOfAStationComeByItsLinkAndLeaveButOneManagerStays() {
        String manager = newPhone();
        startLoggedIn(manager, "甲");
        places("二厂", "二车间", "工站D");
        openMembers("工站D");
        // The manager is the only member, so deregistering must be refused.
        driver.tap("right_btn");
        driver.tap("注销权限");
        waitForToast("至少保留一个管理人员");

        driver.tap("right_btn");
        driver.tap("邀请");
        driver.tap("只读");
        driver.tap("tv_ok");
        driver.tap("分享邀请链接");
        // Sharing sends a chooser intent with the shared text inside its EXTRA_INTENT. The first
        // link is made with 只读; the second keeps the default choice, and whoever joins by it must
        // later show under rv_manager.
        Intent sent = last(driver.externalIntents).getParcelableExtra(Intent.EXTRA_INTENT);
        String link = sent.getStringExtra(Intent.EXTRA_TEXT);
        driver.tap("right_btn");
        driver.tap("邀请");
        driver.tap("tv_ok");
        driver.tap("分享邀请链接");
        String manage = ((Intent) last(driver.externalIntents).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The link must resolve to LauncherActivity through the app's manifest, which is how
        // joinByLink opens it.
        ResolveInfo opens = driver.app().getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), 0);
        assertEquals(LauncherActivity.class.getName(), opens.activityInfo.name);

        joinByLink("乙", link);
        openMembers("工站D");
        assertTrue(Driver.texts(driver.find("rv_check")).contains("乙"));
        driver.tap("right_btn");
        // Now 乙 deregisters from the station, which must then leave their list.
        driver.tap("注销权限");
        driver.tap("注销");
        waitForToast("注销成功");
        waitForActivity(PermissionManagerActivity.class);
        assertTrue(driver.waitFor(() -> driver.find("工站D") == null, 15000));

        // 丙 joins through the second link, is listed among managers, and is then deleted by the
        // first manager.
        joinByLink("丙", manage);
        driver.closeAll();
        startLoggedIn(manager, "甲");
        openMembers("工站D");
        waitForView("丙");
        assertTrue(Driver.texts(driver.find("rv_manager")).contains("丙"));
        driver.tap("right_btn");
        driver.tap("删除成员");
        driver.tap("iv_delete_position");
        driver.tap("删除");
        assertTrue(driver.waitFor(() -> driver.find("丙") == null, 15000));
        driver.tap("left_btn");
        driver.tap(waitForView("工站D"));
        waitForView("甲");
        assertNull(driver.find("丙"));
    }

    @Test
    public void invitesAreCheckedBeforeJoining() {
        startLoggedIn(newPhone(), "甲");
        int inviter = SettingSP.getUserInfo().getData().getId();
        int station = stationId(places("三厂", "三车间", "工站E"), "工站E");
        driver.tap("tv_mine");
        driver.tap("权限管理");
        driver.tap("tv_choose");
        driver.touch(row("工站E").findViewById(R.id.checkbox));
        driver.tap("btn_invite");
        driver.tap("tv_ok");
        driver.tap("二维码邀请");
        String url = waitForActivity(InviteCodeActivity.class).getIntent().getStringExtra("url");
        driver.closeAll();
        driver.start(LauncherActivity.class, null);
        driver.tap(waitForView("iv_scan"));
        QRCodeTestActivity scanner = waitForActivity(QRCodeTestActivity.class);
        // The user is still logged in as the inviter: a foreign URL is rejected, and their own
        // invite is refused as a duplicate.
        scanner.onScanResultCallback(scanned("https://download.example/other.php?x=1"));
        waitForToast("请扫描正确的二维码");
        scanner.onScanResultCallback(scanned(url));
        waitForToast("不能重复添加");

        driver.closeAll();
        startLoggedIn(newPhone(), "乙");
        driver.tap("rl_sign_in");
        driver.tap("tv_sweep");
        driver.tap("iv_icon");
        QRCodeActivity signScanner = waitForActivity(QRCodeActivity.class);
        // The sign-in scanner reads invite JSON. A time three hours back must be refused as
        // expired; the current time is accepted.
        signScanner.onScanResultCallback(scanned(inviteJson(inviter, station, System.currentTimeMillis() - 3 * 3600_000L)));
        waitForToast("二维码失效,无法加入");
        signScanner.onScanResultCallback(scanned(inviteJson(inviter, station, System.currentTimeMillis())));
        waitForToast("加入成功");
        waitForActivity(MainActivity.class);
        waitForView("工站E");
    }

    /** An invite as the sign-in scanner reads it: the invite's own JSON. */
    private static String inviteJson(int inviter, int station, long time) {
        // The invite names one station with term 1 and the inviter's id, with empty factory and
        // room lists.
        InviteBean.IdsData ids = new InviteBean.IdsData();
        ids.setwSId(station);
        ids.setPoTerm(1);
        InviteBean invite = new InviteBean();
        invite.setSUId(inviter);
        invite.setPoId(2);
        invite.setPoTerm(-1);
        invite.setTime(time);
        invite.setWFIds(new ArrayList<>());
        invite.setWRIds(new ArrayList<>());
        invite.setWSIds(Collections.singletonList(ids));
        return new Gson().toJson(invite);
    }

    private void joinByLink(String name, String link) {
        // Toasts are cleared after the new login, so the wait only matches the toast caused by
        // opening the link.
        driver.closeAll();
        startLoggedIn(newPhone(), name);
        driver.closeAll();
        driver.toasts.clear();
        driver.start(LauncherActivity.class, AppHost.link(link));
        waitForToast("加入成功");
    }

    private void openMembers(String station) {
        driver.tap("tv_mine");
        driver.tap("权限管理");
        driver.tap(waitForView(station));
        waitForActivity(PermissionUserActivity.class);
        // Seeing the current user's own name shows the member list has loaded.
        waitForView(SettingSP.getUserInfo().getData().getName());
    }
}
