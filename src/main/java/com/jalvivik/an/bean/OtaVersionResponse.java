/*
 * Response listing terminals for upgrade, each a TerminalBean.DataData extended with its product
 * version entry and a mutable otaType.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class OtaVersionResponse extends BaseResponse {
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    /**
     * A terminal with its upgrade state: otaType is set by the screen from info.otaState.
     */
    public static class DataData extends TerminalBean.DataData {
        private UpgradeBean.DataData versionProductBean;
        /**
         * Unlike versionProductBean, otaType has a setter, so it can be changed after the list is
         * built; it reads 0 until something sets it.
         */
        private int otaType;

        public UpgradeBean.DataData getVersionProductBean() {
            return versionProductBean;
        }

        public int getOtaType() {
            return otaType;
        }

        public void setOtaType(int otaType) {
            this.otaType = otaType;
        }
    }
}
