/*
 * Adds to BaseResponse a LoginPhoneBean.DataDTO data field, filled only reflectively.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

public class UserDataBean extends BaseResponse {
    private LoginPhoneBean.DataDTO data;

    public LoginPhoneBean.DataDTO getData() {
        return data;
    }
}
