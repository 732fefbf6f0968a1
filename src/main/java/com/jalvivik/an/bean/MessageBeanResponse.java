/*
 * Generic response: data holds a list of entries, each with a long id, a showTime string and a
 * MessageDataBean<T> whose payload type T is chosen by the caller's type argument.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class MessageBeanResponse<T> extends BaseResponse {
    private DataDTO<T> data;

    public DataDTO<T> getData() {
        return data;
    }

    /**
     * DataDTO and ListDTO are static nested classes, so each declares its own T and does not share
     * the outer class's T except through the field declarations that link them.
     */
    public static class DataDTO<T> {
        private List<ListDTO<T>> list;

        public List<ListDTO<T>> getList() {
            return list;
        }

        public static class ListDTO<T> {
            private long id;
            private String showTime;
            private MessageDataBean<T> messageParamJson;

            public long getId() {
                return id;
            }

            public String getShowTime() {
                return showTime;
            }

            public MessageDataBean<T> getMessageParamJson() {
                return messageParamJson;
            }
        }
    }
}
