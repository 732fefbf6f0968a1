/*
 * Stand-in for the NetEase IM SDK's team.model.Team (cloud IM, not served): a team of the in-memory
 * IM (in this app, one per station). The introduction is never null.
 */
package com.netease.nimlib.sdk.team.model;

public interface Team {
    String getId();

    String getName();

    String getIntroduce();
}
