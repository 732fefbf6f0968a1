/*
 * Response holding a three-level switch tree: data has treeVos, each node has a name, an int open
 * flag and a childlist of the next level, ending in Childlist leaves that also carry an id. Only
 * the open flags have setters, so a screen can change switch states in place on the received tree
 * while names, ids and shape stay as received.
 */
package com.jalvivik.an.bean;

import com.jalvivik.an.utils.network.BaseResponse;

import java.util.List;

public class NotifyManagerTressBean extends BaseResponse {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private List<TreeVosDTO> treeVos;

        public List<TreeVosDTO> getTreeVos() {
            return treeVos;
        }

        /**
         * Factory level of the notice tree; rooms below it, stations below those.
         */
        public static class TreeVosDTO {
            private String name;
            /**
             * Each level has its own int open flag, and nothing here keeps a parent's flag in step
             * with its children's, so any such rule rests with the callers.
             */
            private int open;
            private List<ChildlistDTO> childlist;

            public String getName() {
                return name;
            }

            public int getOpen() {
                return open;
            }

            public void setOpen(int open) {
                this.open = open;
            }

            public List<ChildlistDTO> getChildlist() {
                return childlist;
            }

            public static class ChildlistDTO {
                private String name;
                private int open;
                private List<Childlist> childlist;

                public String getName() {
                    return name;
                }

                public int getOpen() {
                    return open;
                }

                public void setOpen(int open) {
                    this.open = open;
                }

                public List<Childlist> getChildlist() {
                    return childlist;
                }

                public static class Childlist {
                    /**
                     * Only the leaf level carries an id, so leaves can be told apart by id while
                     * the upper levels have only a name.
                     */
                    private int id;
                    private String name;
                    private int open;

                    public int getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getOpen() {
                        return open;
                    }

                    public void setOpen(int open) {
                        this.open = open;
                    }
                }
            }
        }
    }
}
