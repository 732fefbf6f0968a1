/*
 * Tests the stations' team chats reached from the Message tab. twoTeams fills the fields other,
 * first and second, so every test calls it first. The tests then use those fields to send as the
 * owner through ImCloud, to look up team ids with tid, and to pair a terminal. teamsLoaded waits
 * for the refresh to end and for MessageFragment2's server list to fill, so rows looked up
 * afterwards are stable. The cases cover sending and unread badges; pinning, hiding and read-all;
 * mentions, read receipts and the announcement; and voice messages to the team and to a terminal.
 */
package com.jalvivik.an.message;

import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivik.an.R;
import com.jalvivik.an.activity.MainActivity;
import com.jalvivik.an.activity.MyChatTeamActivity;
import com.jalvivik.an.bean.LoginPhoneBean;
import com.jalvivik.an.bean.StationDetailBeanResponse;
import com.jalvivik.an.bean.UpStation;
import com.jalvivik.an.fragment.MessageFragment2;
import com.netease.nimlib.sdk.ImCloud;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The stations' team chats (IM stand-in) from the Message tab. */
public class TeamChatTest extends MessageTest {
    /**
     * Set by twoTeams and null until it runs; first and second hold the two shared stations' ids.
     */
    private LoginPhoneBean.DataDTO other;
    private int first;
    private int second;

    /** The user runs the app; 甲 shares two stations with them, whose teams then hold both. */
    private void twoTeams() {
        startLoggedIn(newPhone(), "乙");
        other = login(newPhone(), "甲");
        first = station(other, "一号站");
        second = station(other, "二号站");
        shareAccepted(other, first);
        shareAccepted(other, second);
    }

    /** Runs the app until the Message tab has its teams from the server (pins, managers) as well as from the IM. */
    private void teamsLoaded() {
        refreshed();
        // Reads the static MessageFragment2.instance directly, so the Message tab must already
        // have created it.
        assertTrue(driver.waitFor(() -> !MessageFragment2.instance.teamBeanList.isEmpty(), 15000));
        driver.settle(300);
    }

    private void openChat(String station) {
        teamsLoaded();
        // row returns null when the station's row is not shown, and this line would then throw a
        // NullPointerException.
        driver.tap(row(station).findViewById(R.id.rl_layout));
        waitForActivity(MyChatTeamActivity.class);
    }

    private void send(String text) {
        driver.type("inputEt", text);
        // Sending goes through the input's IME send action rather than a button tap.
        driver.action("inputEt", EditorInfo.IME_ACTION_SEND);
    }

    @Test
    public void chatWithAStationTeamFromTheMessageTab() {
        twoTeams();
        ImCloud.sendText(tid(me(), first), other.getPhone(), "一号站要换料");
        driver.tap("rl_meeasge");
        // A row preview is the sender's name, a full-width colon, and the text.
        waitForView("甲：一号站要换料");
        assertNotNull(row("二号站"));
        // One unread message from 甲 gives the row a count of "1".
        assertEquals("1", text("tv_notice_nine_num"));
        assertNotNull("tab badge", driver.find("rl_no_read_num"));

        openChat("一号站");
        waitForView("一号站要换料");
        // Empty text must be refused with a toast and nothing sent.
        send("");
        waitForToast("不能发空信息");
        send("马上到");
        waitForView("马上到");
        driver.tap("iv_left");
        waitForActivity(MainActivity.class);
        waitForView("乙：马上到");
        // After the chat has been read, the tab badge must be gone back on the main screen.
        assertNull(driver.find("rl_no_read_num"));
    }

    @Test
    public void teamListPinsHidesReadsAllAndDismissesTheSystemNotice() {
        twoTeams();
        driver.tap("rl_meeasge");
        waitForView("一号站");
        assertEquals("甲 将工站 二号站 分享给您", text("tv_system_info"));
        // The dismissal must survive a switch to the home tab and back.
        driver.tap("ll_info_close");
        driver.tap("rl_home");
        driver.tap("rl_meeasge");
        teamsLoaded();
        assertNull("dismissed notice stays away", driver.find("tv_system_info"));

        driver.tap(row("二号站").findViewById(R.id.tv_toTop));
        assertTrue(driver.waitFor(() -> "取消置顶".contentEquals(((TextView) row("二号站").findViewById(R.id.tv_toTop)).getText()), 15000));
        ImCloud.sendText(tid(me(), first), other.getPhone(), "新消息");
        waitForView("甲：新消息");
        // text reads the first matching tv_station, taken as the top row; after a message to 一号站
        // the pinned 二号站 must still be there.
        assertEquals("the pinned team stays first", "二号站", text("tv_station"));

        // Each list update ends the pull-to-refresh a second later; a refresh (the one hiding asks
        // for) started before then would be ended half way.
        driver.settle(1200);
        driver.tap(row("一号站").findViewById(R.id.tv_delete));
        assertTrue(driver.waitFor(() -> row("一号站") == null, 15000));
        ImCloud.sendText(tid(me(), first), other.getPhone(), "又来了");
        waitForView("甲：又来了");
        ImCloud.sendText(tid(me(), second), other.getPhone(), "二号站也有");
        waitForView("甲：二号站也有");

        driver.tap("tv_all_read");
        waitForToast("全部已读");
        // After read-all, neither the row count nor the tab badge remains.
        assertNull(driver.find("tv_notice_nine_num"));
        assertNull(driver.find("rl_no_read_num"));
    }

    @Test
    public void mentionsReceiptsAndTheAnnouncementInAChat() {
        twoTeams();
        driver.tap("rl_meeasge");
        openChat("一号站");
        driver.type("inputEt", "@");
        RecyclerView people = (RecyclerView) waitForView("recyclerview_people");
        // The people list has exactly 1 entry, 甲.
        assertEquals("neither oneself nor the station's account", 1, people.getAdapter().getItemCount());
        driver.tap("甲");
        ((EditText) driver.find("inputEt")).append("看一下");
        assertEquals("@甲 看一下", text("inputEt"));
        driver.action("inputEt", EditorInfo.IME_ACTION_SEND);
        waitForView("@甲 看一下");
        IMMessage sent = NIMClient.getService(MsgService.class).queryLastMessage(tid(me(), first), SessionTypeEnum.Team);
        // The mention must force a push to 甲's account, whose IM id is the phone.
        assertEquals(Collections.singletonList(other.getPhone()), sent.getMemberPushOption().getForcePushList());

        driver.tap("iv_read");
        // With one member yet to read, the receipt shows 未读（1) and 已读（0).
        waitForView("未读（1)");
        assertNotNull(driver.find("已读（0)"));
        driver.tap("未读（1)");
        assertNotNull("the unread list", driver.find("甲"));
        driver.tap("iv_cancel");
        ImCloud.markRead(tid(me(), first), other.getPhone());
        // Once 甲 marks the message read, the receipt icon must go.
        assertTrue("read by all", driver.waitFor(() -> driver.find("iv_read") == null, 15000));

        StationDetailBeanResponse.DataData notice = new StationDetailBeanResponse.DataData();
        notice.setId(first);
        notice.setNotice("明早八点停线检修");
        UpStation change = new UpStation();
        change.setNewWorkStationVo(notice);
        // The owner changes the announcement through the API, and the open chat must show it on
        // tv_info without being reopened.
        api().postSetUpStation(other.getToken(), change).blockingFirst();
        assertEquals("明早八点停线检修", text("tv_info"));
        driver.tap("ll_info_close");
        assertNull(driver.find("tv_info"));
        driver.tap("iv_left");
        openChat("一号站");
        // The dismissal must hold after leaving the chat and opening it again.
        assertNull("a dismissed announcement stays away", driver.find("tv_info"));
    }

    @Test
    public void voiceMessagesToTheTeamAndToATerminal() {
        twoTeams();
        terminal(other, first, "ZQ0201000123", "T-01");
        driver.tap("rl_meeasge");
        openChat("一号站");
        driver.tap("inputAudioRb");
        driver.hold("inputAudioTv", 400);
        // A 400 ms hold is too short; a 1600 ms hold records a message shown as "1s".
        waitForToast("说话时间太短");
        driver.hold("inputAudioTv", 1600);
        waitForView("1s");

        driver.tap("inputMoreRb");
        driver.tap("rl_terminal_view");
        waitForView("选择终端");
        driver.tap("tv_ok");
        // Confirming without choosing a terminal must show no record button.
        assertNull("nothing chosen, no terminal bar", driver.find("record_button"));
        driver.tap("rl_terminal_view");
        // The entry is "终端" plus the last six characters of the paired device id, ZQ0201000123
        // giving 000123.
        driver.tap("终端000123");
        driver.tap("tv_ok");
        driver.hold("record_button", 2300);
        waitForView("终端000123 <- 乙");
        // Held for 2300 ms, the message to the terminal shows as "2s" in a row labelled with the
        // terminal, an arrow and the sender.
        assertEquals("2s", ((TextView) near("终端000123 <- 乙", R.id.tv_message)).getText().toString());
    }
}
