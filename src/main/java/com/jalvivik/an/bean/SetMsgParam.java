/*
 * Write-only request body: a boxed uId and a list of entries, each pairing a wSId with an int open
 * flag.
 */
package com.jalvivik.an.bean;

import java.util.ArrayList;

public class SetMsgParam {
    private Integer uId;
    private ArrayList<MsgSetWParmsDTO> msgSetWParms;

    public void setUId(Integer uId) {
        this.uId = uId;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show up in this bean.
     */
    public void setMsgSetWParms(ArrayList<MsgSetWParmsDTO> msgSetWParms) {
        this.msgSetWParms = msgSetWParms;
    }

    public static class MsgSetWParmsDTO {
        private int wSId;
        private int open;

        public void setWSId(int wSId) {
            this.wSId = wSId;
        }

        public void setOpen(int open) {
            this.open = open;
        }
    }
}
