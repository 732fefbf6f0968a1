/*
 * Stand-in for the NetEase IM SDK's msg.model.QueryDirectionEnum (cloud IM, not served): history
 * queries go from an anchor message towards older messages.
 */
package com.netease.nimlib.sdk.msg.model;

public enum QueryDirectionEnum {
    QUERY_OLD
}
