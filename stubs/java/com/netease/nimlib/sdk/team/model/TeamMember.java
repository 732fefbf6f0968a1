/*
 * Stand-in for the NetEase IM SDK's team.model.TeamMember (cloud IM, not served): one member account
 * of a team.
 */
package com.netease.nimlib.sdk.team.model;

public interface TeamMember {
    String getAccount();
}
