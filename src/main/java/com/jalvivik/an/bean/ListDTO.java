package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

/**
 * The new factory as insertFactory answers it.
 */
public class ListDTO extends BaseResponse {
    private FactoryBean data;

    public FactoryBean getData() {
        return data;
    }
}
