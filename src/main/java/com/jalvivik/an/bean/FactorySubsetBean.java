/*
 * Response carrying a three-level tree: data lists DataData nodes, each with a childlist of
 * ChildlistDataX nodes, each with a childlist of ChildlistData leaves. Every level has a settable
 * name, clickType and select, while its other fields only have getters, so click and selection
 * state can be written onto the received nodes themselves. The two upper levels carry poId; the
 * middle level adds a thisid string and the leaves add fid, roomName and workCode.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class FactorySubsetBean extends BaseResponse {
    /**
     * The top-level data is a list rather than an object and is null if never filled.
     */
    private List<DataData> data;

    public List<DataData> getData() {
        return data;
    }

    public static class DataData {
        private int id;
        private String name;
        private int poId;
        /**
         * clickType and select start at 0 and false at each level; nothing here keeps a parent's
         * select in step with its children's.
         */
        private int clickType;
        private boolean select;
        /**
         * childlist can be null at any node that got none, so walk the tree with a null check.
         */
        private List<ChildlistDataX> childlist;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPoId() {
            return poId;
        }

        public int getClickType() {
            return clickType;
        }

        public void setClickType(int clickType) {
            this.clickType = clickType;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public List<ChildlistDataX> getChildlist() {
            return childlist;
        }

        public static class ChildlistDataX {
            private int id;
            private String name;
            /**
             * thisid is a String beside the int id, so compare it with equals, not ==, and not
             * against an int.
             */
            private String thisid;
            private int poId;
            private int clickType;
            private boolean select;
            private List<ChildlistData> childlist;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThisid() {
                return thisid;
            }

            public int getPoId() {
                return poId;
            }

            public int getClickType() {
                return clickType;
            }

            public void setClickType(int clickType) {
                this.clickType = clickType;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public List<ChildlistData> getChildlist() {
                return childlist;
            }

            public static class ChildlistData {
                private int id;
                /**
                 * fid is a String too; matching it to an int field needs an explicit conversion.
                 */
                private String fid;
                private String name;
                /**
                 * roomName and workCode exist only on leaves and have no setters.
                 */
                private String roomName;
                private String workCode;
                private int clickType;
                private boolean select;

                public int getId() {
                    return id;
                }

                public String getFid() {
                    return fid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getRoomName() {
                    return roomName;
                }

                public String getWorkCode() {
                    return workCode;
                }

                public int getClickType() {
                    return clickType;
                }

                public void setClickType(int clickType) {
                    this.clickType = clickType;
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
