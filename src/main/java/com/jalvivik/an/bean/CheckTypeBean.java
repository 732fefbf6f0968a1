/*
 * Extends BaseResponse with a list of DataData entries, each holding a dicName, an int dicCode and
 * a list of DicAliasVosData items that carry one alias String each. The outer class and both
 * nested classes implement Serializable, and the nested classes are static, so they hold no
 * reference to an enclosing instance.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckTypeBean extends BaseResponse implements Serializable {
    /**
     * data, like dicAliasVos below, stays null until set, so callers must check for null before
     * iterating it.
     */
    private ArrayList<DataData> data;

    public ArrayList<DataData> getData() {
        return data;
    }

    public void setData(ArrayList<DataData> data) {
        this.data = data;
    }

    public static class DataData implements Serializable {
        private String dicName;
        private int dicCode;
        private List<DicAliasVosData> dicAliasVos;

        public String getDicName() {
            return dicName;
        }

        public void setDicName(String dicName) {
            this.dicName = dicName;
        }

        public int getDicCode() {
            return dicCode;
        }

        public void setDicCode(int dicCode) {
            this.dicCode = dicCode;
        }

        public List<DicAliasVosData> getDicAliasVos() {
            return dicAliasVos;
        }

        public void setDicAliasVos(List<DicAliasVosData> dicAliasVos) {
            this.dicAliasVos = dicAliasVos;
        }

        public static class DicAliasVosData implements Serializable {
            private String alias;

            public String getAlias() {
                return alias;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }
        }
    }
}
