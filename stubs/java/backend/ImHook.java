/*
 * Stand-in for the app's backend server (not available): what the server tells the IM cloud
 * (NetEase IM, stood in for in the app's process) about the station teams. Each station has one
 * team (tid Messages.teamId), its members the phones of the users who can see the station and the
 * station's own account, which posts the station's state changes. The server runs beside the app,
 * outside it, so the host installs the hook that reaches the IM cloud (host.AppHost.pointAt).
 */
package backend;

import java.util.List;

public interface ImHook {
    /** An IM account (a phone, or a station's account) and how it is shown. */
    void user(String account, String name, String avatar);

    /** The team is created or brought up to date: name, introduction (the station's place), owner, members. */
    void team(String tid, String name, String introduce, String owner, List<String> members);

    /** A member sets the team's announcement (the station's notice). */
    void announce(String tid, String operator, String text);

    /** A member posts a text to the team. */
    void text(String tid, String fromAccount, String text);
}
