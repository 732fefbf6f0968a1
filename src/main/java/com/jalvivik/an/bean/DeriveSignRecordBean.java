package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class DeriveSignRecordBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * One export as the server keeps it: the fields of the ExportRecordBean that was posted,
         * plus its id and time.
         */
        public static class ListDTO extends ExportRecordBean {
            private int id;
            private String createTime;

            public int getId() {
                return id;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
