/*
 * Adds nothing to BaseResponse; it only gives this response its own type.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class MsgSetResponse extends BaseResponse {
}
