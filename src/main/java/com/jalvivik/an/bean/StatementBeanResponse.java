/*
 * Response holding a three-level selection tree: data lists top nodes, each with a childlist of
 * middle nodes, each in turn with a childlist of leaves that also carry a nullable Integer id.
 * Every level has a boolean select flag with a setter, so a screen marks choices in place on the
 * received tree; nothing here links a parent's flag to its children's.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StatementBeanResponse extends BaseResponse {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Factory of the export tree; rooms below it, stations below those.
     */
    public static class DataDTO {
        private String name;
        private boolean select;
        private ArrayList<ChildlistDTO> childlist;

        public String getName() {
            return name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public ArrayList<ChildlistDTO> getChildlist() {
            return childlist;
        }

        /**
         * The middle and leaf levels implement Serializable but the top level does not, so a
         * middle node with its leaves can go through Java serialization while a top node cannot.
         */
        public static class ChildlistDTO implements Serializable {
            private String name;
            private boolean select;
            private ArrayList<Childlist> childlist;

            public String getName() {
                return name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public ArrayList<Childlist> getChildlist() {
                return childlist;
            }

            public static class Childlist implements Serializable {
                private Integer id;
                private String name;
                private boolean select;

                public Integer getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }
}
