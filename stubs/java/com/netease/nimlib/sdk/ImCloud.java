/*
 * Stand-in for the NetEase IM cloud and its SDK's local store (cloud IM, not served): an in-memory
 * IM for this app process. It holds users, teams with their members, every team message, each
 * account's read and cleared marks, and read receipts; it serves AuthService, MsgService,
 * MsgServiceObserve, TeamService and UserService, and calls observers and callbacks on the main
 * thread.
 *
 * The app logs in with NIMClient.getService(AuthService.class).login(new LoginInfo(phone)). What the
 * app's backend does through the IM server (describe users, create teams and set their members,
 * change team fields, post as another member, read as another member) is the public static part
 * below: the backend stand-in calls it, in this process.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.NotificationType;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MemberPushOption;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;
import com.netease.nimlib.sdk.msg.model.TeamMsgAckInfo;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.MemberChangeAttachment;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.team.model.UpdateTeamAttachment;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImCloud {
    static final int CODE_OK = 200;
    static final int CODE_EXCEPTION = 1000;
    /** Not logged in, or not a member of the team. */
    private static final int CODE_FORBIDDEN = 403;
    private static final int CODE_NO_TEAM = 404;

    private static final String AUDIO_DIGEST = "[语音]";
    private static final String NOTIFICATION_DIGEST = "[通知]";

    private static final Object LOCK = new Object();
    private static final Services SERVICES = new Services();

    private static String account;
    private static final Map<String, User> users = new HashMap<>();
    private static final Map<String, TeamImpl> teams = new LinkedHashMap<>();
    /** Every stored message, in the order it was stored (seq). */
    private static final List<Msg> messages = new ArrayList<>();
    private static long lastSeq;
    /** Per "account/team": the last seq the account has read, and the last it cleared away. */
    private static final Map<String, Long> readMarks = new HashMap<>();
    private static final Map<String, Long> clearMarks = new HashMap<>();

    private static final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<IMMessage>> statusObservers = new CopyOnWriteArrayList<>();
    private static final List<Observer<List<TeamMessageReceipt>>> receiptObservers = new CopyOnWriteArrayList<>();

    private ImCloud() {
    }

    // ---- the IM server side, driven by the app's backend (stand-in) ----

    /** Describes an account: the name it is shown with and its avatar URL (null for none). */
    public static void registerUser(String account, String name, String avatar) {
        synchronized (LOCK) {
            users.put(account, new User(account, name, avatar));
        }
    }

    /**
     * Creates the team or brings it up to date: name, introduction (for a station: its location),
     * owner and members; the owner is always a member. Accounts that join are announced by an
     * InviteMember notification from the owner, accounts that are gone by a LeaveTeam notification
     * from each of them.
     */
    public static void registerTeam(String teamId, String name, String introduce, String owner, Collection<String> members) {
        List<Msg> posted = new ArrayList<>();
        synchronized (LOCK) {
            TeamImpl team = teams.get(teamId);
            if (team == null) {
                team = new TeamImpl(teamId);
                teams.put(teamId, team);
            }
            team.name = name;
            team.introduce = introduce == null ? "" : introduce;
            Set<String> now = new LinkedHashSet<>();
            now.add(owner);
            now.addAll(members);
            List<String> joined = new ArrayList<>();
            for (String member : now) {
                if (!team.members.contains(member) && !member.equals(owner)) {
                    joined.add(member);
                }
            }
            List<String> left = new ArrayList<>(team.members);
            left.removeAll(now);
            for (String gone : left) {
                team.members.remove(gone);
                posted.add(store(notification(teamId, gone, new MemberChange(NotificationType.LeaveTeam, Collections.singletonList(gone)))));
            }
            team.members.addAll(now);
            if (!joined.isEmpty()) {
                posted.add(store(notification(teamId, owner, new MemberChange(NotificationType.InviteMember, joined))));
            }
        }
        deliver(posted);
    }

    /**
     * A member changes team fields. Name and Introduce are kept on the team; every change is
     * announced by an UpdateTeam notification from that member.
     */
    public static void updateTeam(String teamId, String operator, Map<TeamFieldEnum, Object> fields) {
        Msg msg;
        synchronized (LOCK) {
            TeamImpl team = team(teamId);
            if (fields.containsKey(TeamFieldEnum.Name)) {
                team.name = String.valueOf(fields.get(TeamFieldEnum.Name));
            }
            if (fields.containsKey(TeamFieldEnum.Introduce)) {
                team.introduce = String.valueOf(fields.get(TeamFieldEnum.Introduce));
            }
            Map<TeamFieldEnum, Object> changed = new LinkedHashMap<>(fields);
            msg = store(notification(teamId, operator, new UpdateTeamAttachment() {
                @Override
                public NotificationType getType() {
                    return NotificationType.UpdateTeam;
                }

                @Override
                public Map<TeamFieldEnum, Object> getUpdatedFields() {
                    return changed;
                }
            }));
        }
        deliver(Collections.singletonList(msg));
    }

    /** Another member sends a text to the team (in this app: the station account's reports). */
    public static void sendText(String teamId, String fromAccount, String text) {
        Msg msg;
        synchronized (LOCK) {
            team(teamId);
            msg = new Msg(teamId, MsgTypeEnum.text, text, null, now());
            msg.from = fromAccount;
            store(msg);
        }
        deliver(Collections.singletonList(msg));
    }

    /** A member reads the team: it sends its receipt for every message there that asks for one. */
    public static void markRead(String teamId, String reader) {
        List<TeamMessageReceipt> receipts = new ArrayList<>();
        synchronized (LOCK) {
            team(teamId);
            for (Msg msg : messages) {
                if (msg.sessionId.equals(teamId) && ack(msg, reader) && msg.from.equals(account)) {
                    // Each receipt is an empty object that names no message and carries no counts;
                    // the NIM SDK's TeamMessageReceipt gives the message id with its ack and unack
                    // counts.
                    receipts.add(new TeamMessageReceipt() {
                    });
                }
            }
        }
        if (!receipts.isEmpty()) {
            onMain(() -> {
                for (Observer<List<TeamMessageReceipt>> observer : receiptObservers) {
                    observer.onEvent(receipts);
                }
            });
        }
    }

    // ---- the SDK side ----

    /** MessageBuilder's way in: a message not sent yet; audio is null unless type is audio. */
    public static IMMessage newMessage(String sessionId, MsgTypeEnum type, String content, File audio, long duration) {
        MsgAttachment attachment = audio == null ? null : new Audio(audio, duration);
        return new Msg(sessionId, type, type == MsgTypeEnum.audio ? AUDIO_DIGEST : content, attachment, now());
    }

    /** An anchor for history queries: no message, only a session and a time. */
    public static IMMessage newAnchor(String sessionId, long time) {
        return new Msg(sessionId, null, null, null, time);
    }

    static String account() {
        synchronized (LOCK) {
            return account;
        }
    }

    static <T> T service(Class<T> type) {
        if (!type.isInstance(SERVICES)) {
            throw new IllegalArgumentException("No IM service " + type.getName());
        }
        return type.cast(SERVICES);
    }

    /** The wall clock the app itself uses for its query anchors. */
    private static long now() {
        return new Date().getTime();
    }

    private static TeamImpl team(String teamId) {
        TeamImpl team = teams.get(teamId);
        if (team == null) {
            throw new IllegalArgumentException("No IM team " + teamId);
        }
        return team;
    }

    private static Msg notification(String teamId, String from, MsgAttachment attachment) {
        Msg msg = new Msg(teamId, MsgTypeEnum.notification, NOTIFICATION_DIGEST, attachment, now());
        msg.from = from;
        return msg;
    }

    /** Files the message in its team; the members of that moment are the ones to receive it. */
    private static Msg store(Msg msg) {
        msg.seq = ++lastSeq;
        msg.fromNick = user(msg.from).getName();
        msg.recipients.addAll(team(msg.sessionId).members);
        msg.recipients.remove(msg.from);
        messages.add(msg);
        return msg;
    }

    /** Hands stored messages from other accounts to the receive observers, if they reach this user. */
    private static void deliver(List<Msg> stored) {
        List<IMMessage> received = new ArrayList<>();
        synchronized (LOCK) {
            for (Msg msg : stored) {
                if (msg.recipients.contains(account)) {
                    received.add(msg);
                }
            }
        }
        if (!received.isEmpty()) {
            onMain(() -> {
                for (Observer<List<IMMessage>> observer : receiveObservers) {
                    observer.onEvent(received);
                }
            });
        }
    }

    private static boolean ack(Msg msg, String reader) {
        return msg.needAck && msg.recipients.contains(reader) && msg.acked.add(reader);
    }

    private static User user(String account) {
        User user = users.get(account);
        return user != null ? user : new User(account, account, null);
    }

    private static String key(String teamId) {
        return account + "/" + teamId;
    }

    private static boolean visible(Msg msg, String teamId) {
        return msg.sessionId.equals(teamId) && msg.seq > mark(clearMarks, teamId);
    }

    private static long mark(Map<String, Long> marks, String teamId) {
        Long mark = marks.get(key(teamId));
        return mark == null ? 0 : mark;
    }

    private static int unread(String teamId) {
        int count = 0;
        long read = mark(readMarks, teamId);
        for (Msg msg : messages) {
            if (visible(msg, teamId) && msg.seq > read && msg.type != MsgTypeEnum.notification
                    && msg.recipients.contains(account)) {
                count++;
            }
        }
        return count;
    }

    private static List<IMMessage> older(IMMessage anchor, int limit, boolean asc) {
        Msg at = (Msg) anchor;
        List<IMMessage> found = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && found.size() < limit; i--) {
            Msg msg = messages.get(i);
            boolean before = msg.time < at.time || (msg.time == at.time && msg.seq < at.seq);
            if (visible(msg, at.sessionId) && before) {
                found.add(msg);
            }
        }
        if (asc) {
            Collections.reverse(found);
        }
        return found;
    }

    private static Msg last(String teamId) {
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (visible(messages.get(i), teamId)) {
                return messages.get(i);
            }
        }
        return null;
    }

    private static void onMain(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    private static <T> Future<T> done(int code, T result) {
        Future<T> future = new Future<>();
        future.complete(code, result);
        return future;
    }

    /** The services of this IM; every method runs under the lock. */
    private static final class Services implements AuthService, MsgService, MsgServiceObserve, TeamService, UserService {
        @Override
        public InvocationFuture<LoginInfo> login(LoginInfo info) {
            synchronized (LOCK) {
                // Any account logs in at once and no token is checked, so this never fails,
                // whereas the NIM SDK's login checks the token and reports a failure code for a
                // wrong one.
                account = info.getAccount();
            }
            return done(CODE_OK, info);
        }

        @Override
        public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
            Msg msg = (Msg) message;
            Future<Void> future = new Future<>();
            synchronized (LOCK) {
                if (msg.seq != Long.MAX_VALUE) {
                    // Already stored: a resend of a message that went out.
                    future.complete(CODE_OK, null);
                    return future;
                }
                TeamImpl team = teams.get(msg.sessionId);
                if (team == null) {
                    future.complete(CODE_NO_TEAM, null);
                    return future;
                }
                if (account == null || !team.members.contains(account)) {
                    future.complete(CODE_FORBIDDEN, null);
                    return future;
                }
                msg.from = account;
                store(msg);
            }
            // Sending, then sent: the status observers see both steps, the caller the result.
            onMain(() -> {
                for (Observer<IMMessage> observer : statusObservers) {
                    observer.onEvent(msg);
                }
                onMain(() -> {
                    for (Observer<IMMessage> observer : statusObservers) {
                        observer.onEvent(msg);
                    }
                    future.complete(CODE_OK, null);
                });
            });
            return future;
        }

        @Override
        public InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            return done(CODE_OK, queryMessageListExBlock(anchor, direction, limit, asc));
        }

        @Override
        public List<IMMessage> queryMessageListExBlock(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
            synchronized (LOCK) {
                return older(anchor, limit, asc);
            }
        }

        @Override
        public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
            List<IMMessage> found = new ArrayList<>();
            synchronized (LOCK) {
                for (Msg msg : messages) {
                    if (uuids.contains(msg.uuid)) {
                        found.add(msg);
                    }
                }
            }
            return found;
        }

        @Override
        public IMMessage queryLastMessage(String sessionId, SessionTypeEnum type) {
            synchronized (LOCK) {
                return last(sessionId);
            }
        }

        @Override
        public RecentContact queryRecentContact(String sessionId, SessionTypeEnum type) {
            synchronized (LOCK) {
                Msg msg = last(sessionId);
                return msg == null ? null : new Recent(msg, unread(sessionId));
            }
        }

        @Override
        public int getUnreadCountBySessionType(SessionTypeEnum type) {
            // The type is ignored and only team sessions exist here, so this is the unread total
            // of every team the account belongs to, not a per-type total as in the NIM SDK.
            int count = 0;
            synchronized (LOCK) {
                for (TeamImpl team : teams.values()) {
                    if (team.members.contains(account)) {
                        count += unread(team.id);
                    }
                }
            }
            return count;
        }

        @Override
        public void clearUnreadCount(String sessionId, SessionTypeEnum type) {
            synchronized (LOCK) {
                readMarks.put(key(sessionId), lastSeq);
            }
        }

        @Override
        public InvocationFuture<List<SessionAckInfo>> clearUnreadCount(SessionTypeEnum type) {
            // The type is ignored here too, and each SessionAckInfo is an empty object, while the
            // SDK's names the session that was cleared.
            List<SessionAckInfo> cleared = new ArrayList<>();
            synchronized (LOCK) {
                for (TeamImpl team : teams.values()) {
                    if (team.members.contains(account) && unread(team.id) > 0) {
                        readMarks.put(key(team.id), lastSeq);
                        cleared.add(new SessionAckInfo() {
                        });
                    }
                }
            }
            return done(CODE_OK, cleared);
        }

        @Override
        public void clearChattingHistory(String sessionId, SessionTypeEnum type, boolean fromServer) {
            synchronized (LOCK) {
                clearMarks.put(key(sessionId), lastSeq);
            }
        }

        @Override
        public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
            observe(receiveObservers, observer, register);
        }

        @Override
        public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
            observe(statusObservers, observer, register);
        }

        @Override
        public void observeTeamMessageReceipt(Observer<List<TeamMessageReceipt>> observer, boolean register) {
            observe(receiptObservers, observer, register);
        }

        private <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
            observers.remove(observer);
            if (register) {
                observers.add(observer);
            }
        }

        @Override
        public List<Team> queryTeamListBlock() {
            List<Team> mine = new ArrayList<>();
            synchronized (LOCK) {
                for (TeamImpl team : teams.values()) {
                    if (team.members.contains(account)) {
                        mine.add(team);
                    }
                }
            }
            return mine;
        }

        @Override
        public InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
            synchronized (LOCK) {
                TeamImpl team = teams.get(teamId);
                if (team == null) {
                    return done(CODE_NO_TEAM, null);
                }
                List<TeamMember> members = new ArrayList<>();
                for (String member : team.members) {
                    // Each member here exposes only its account; the SDK's TeamMember also gives
                    // the member's role, team nickname and join time.
                    members.add(() -> member);
                }
                return done(CODE_OK, members);
            }
        }

        @Override
        public void sendTeamMessageReceipt(IMMessage message) {
            synchronized (LOCK) {
                ack((Msg) message, account);
            }
        }

        @Override
        public InvocationFuture<TeamMsgAckInfo> fetchTeamMessageReceiptDetail(IMMessage message, Set<String> accounts) {
            Msg msg = (Msg) message;
            List<String> read = new ArrayList<>();
            List<String> unread = new ArrayList<>();
            synchronized (LOCK) {
                if (account == null) {
                    return done(CODE_FORBIDDEN, null);
                }
                for (String member : msg.recipients) {
                    if (accounts.contains(member)) {
                        (msg.acked.contains(member) ? read : unread).add(member);
                    }
                }
            }
            return done(CODE_OK, new TeamMsgAckInfo() {
                @Override
                public List<String> getAckAccountList() {
                    return read;
                }

                @Override
                public List<String> getUnAckAccountList() {
                    return unread;
                }
            });
        }

        @Override
        public NimUserInfo getUserInfo(String account) {
            synchronized (LOCK) {
                // An account that was never registered still gets a user with the account as its
                // name and a null avatar, while the NIM SDK returns null for a user it holds no
                // info on.
                return user(account);
            }
        }
    }

    /** A result that reaches its callback on the main thread once both are there. */
    private static final class Future<T> implements InvocationFuture<T> {
        private RequestCallback<T> callback;
        private boolean done;
        private int code;
        private T result;

        @Override
        public void setCallback(RequestCallback<T> callback) {
            synchronized (this) {
                this.callback = callback;
                if (!done) {
                    return;
                }
            }
            deliver(callback);
        }

        void complete(int code, T result) {
            RequestCallback<T> target;
            synchronized (this) {
                this.done = true;
                this.code = code;
                this.result = result;
                target = callback;
            }
            if (target != null) {
                deliver(target);
            }
        }

        private void deliver(RequestCallback<T> target) {
            onMain(() -> {
                if (code == CODE_OK) {
                    target.onSuccess(result);
                } else {
                    target.onFailed(code);
                }
            });
        }
    }

    private static final class User implements NimUserInfo {
        private final String account;
        private final String name;
        private final String avatar;

        User(String account, String name, String avatar) {
            this.account = account;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getAvatar() {
            return avatar;
        }
    }

    private static final class TeamImpl implements Team {
        final String id;
        String name;
        String introduce = "";
        final Set<String> members = new LinkedHashSet<>();

        TeamImpl(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getName() {
            synchronized (LOCK) {
                return name;
            }
        }

        @Override
        public String getIntroduce() {
            synchronized (LOCK) {
                return introduce;
            }
        }
    }

    private static final class Msg implements IMMessage {
        final String uuid = UUID.randomUUID().toString();
        final String sessionId;
        final MsgTypeEnum type;
        final String content;
        final MsgAttachment attachment;
        final long time;
        /** Order of storage; MAX_VALUE while the message is not stored (so an anchor sorts last). */
        long seq = Long.MAX_VALUE;
        String from;
        String fromNick;
        boolean needAck;
        final Set<String> recipients = new LinkedHashSet<>();
        final Set<String> acked = new LinkedHashSet<>();
        Map<String, Object> remoteExtension;
        MemberPushOption pushOption;

        Msg(String sessionId, MsgTypeEnum type, String content, MsgAttachment attachment, long time) {
            this.sessionId = sessionId;
            this.type = type;
            this.content = content;
            this.attachment = attachment;
            this.time = time;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return type;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public String getFromNick() {
            return fromNick;
        }

        @Override
        public MsgDirectionEnum getDirect() {
            return from != null && from.equals(account()) ? MsgDirectionEnum.Out : MsgDirectionEnum.In;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public void setMsgAck() {
            needAck = true;
        }

        @Override
        public boolean needMsgAck() {
            return needAck;
        }

        @Override
        public boolean hasSendAck() {
            synchronized (LOCK) {
                return acked.contains(account);
            }
        }

        @Override
        public int getTeamMsgUnAckCount() {
            synchronized (LOCK) {
                return needAck ? recipients.size() - acked.size() : 0;
            }
        }

        @Override
        public void setRemoteExtension(Map<String, Object> extension) {
            remoteExtension = extension;
        }

        @Override
        public MemberPushOption getMemberPushOption() {
            return pushOption;
        }

        @Override
        public void setMemberPushOption(MemberPushOption option) {
            // The option is only kept and no push is ever sent, whereas the NIM SDK uses it to
            // pick the members who get a forced push.
            pushOption = option;
        }
    }

    private static final class Recent implements RecentContact {
        private final Msg msg;
        private final int unread;

        Recent(Msg msg, int unread) {
            this.msg = msg;
            this.unread = unread;
        }

        @Override
        public String getContent() {
            return msg.content;
        }

        @Override
        public String getFromAccount() {
            return msg.from;
        }

        @Override
        public String getFromNick() {
            return msg.fromNick;
        }

        @Override
        public MsgTypeEnum getMsgType() {
            return msg.type;
        }

        @Override
        public String getRecentMessageId() {
            return msg.uuid;
        }

        @Override
        public long getTime() {
            return msg.time;
        }

        @Override
        public int getUnreadCount() {
            return unread;
        }
    }

    private static final class Audio implements AudioAttachment {
        private final File file;
        private final long duration;
        private String displayName;

        Audio(File file, long duration) {
            this.file = file;
            this.duration = duration;
        }

        @Override
        public String getPath() {
            return file.getAbsolutePath();
        }

        @Override
        public String getUrl() {
            // Nothing is uploaded, so this is a file URI of the local recording; in the NIM SDK
            // the URL points to the uploaded audio on the server.
            return file.toURI().toString();
        }

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public String getDisplayName() {
            return displayName;
        }

        @Override
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }
    }

    private static final class MemberChange implements MemberChangeAttachment {
        private final NotificationType type;
        private final List<String> targets;

        MemberChange(NotificationType type, List<String> targets) {
            this.type = type;
            this.targets = targets;
        }

        @Override
        public NotificationType getType() {
            return type;
        }

        @Override
        public List<String> getTargets() {
            return targets;
        }
    }
}
