/*
 * Stand-in for the NetEase IM SDK's team.constant.TeamAllMuteModeEnum (cloud IM, not served): the
 * value of an AllMute field update; Cancel lifts the mute.
 */
package com.netease.nimlib.sdk.team.constant;

public enum TeamAllMuteModeEnum {
    Cancel
}
