package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class CheckBean extends BaseResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * A check-in of the user, the same record as SignRecordBean lists.
     */
    public static class DataDTO extends SignRecordBean.DataDTO.ListDTO {
    }
}
