/*
 * Holds a response envelope whose result nests three levels: named groups, each with named
 * second-level items, each with third-level entries that carry an id and a name. TwoAdapter shows
 * one second-level item per row and lists its third-level names in a grid. The tapped index it
 * reports refers back into the items list here.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** Category/lists: classes in three levels */
public class ThreeClassBean {
    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String name;
        /**
         * item and items differ by one letter. item is the second-level list on ResultBean; items
         * is the third-level list on ItemBean.
         */
        private List<ItemBean> item;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public static class ItemBean {
            private String name;
            /**
             * TwoAdapter loops over this list without a null check, so every second-level entry it
             * shows needs a non-null items list.
             */
            private List<ItemsBean> items;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public static class ItemsBean {
                /**
                 * id stays 0 when never set; TwoAdapter displays only the name.
                 */
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
