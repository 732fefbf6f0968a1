/*
 * Response holding one DataData with a token, a productTypeName and a list of step entries; each
 * class here implements Serializable.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * If BaseResponse is not itself Serializable, Java serialization skips its fields and needs an
 * accessible no-arg constructor on it.
 */
public class GWPairDataResponse extends BaseResponse implements Serializable {
    private DataData data;

    public DataData getData() {
        return data;
    }

    /**
     * How to put a terminal of this product into pairing: a token and a list of image (type 1) and
     * text (type 0) steps.
     */
    public static class DataData implements Serializable {
        private String token;
        private String productTypeName;
        /**
         * The step list is null if none was filled in, so check it before iterating.
         */
        private List<ProductGWPairItemVoListData> productGWPairItemVoList;

        public String getToken() {
            return token;
        }

        public String getProductTypeName() {
            return productTypeName;
        }

        public List<ProductGWPairItemVoListData> getProductGWPairItemVoList() {
            return productGWPairItemVoList;
        }

        public static class ProductGWPairItemVoListData implements Serializable {
            /**
             * type is a primitive int, so a step missing the field reads 0.
             */
            private int type;
            private String content;

            public int getType() {
                return type;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
