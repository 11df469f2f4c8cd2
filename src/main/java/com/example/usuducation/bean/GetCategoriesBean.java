/*
 * Carries the getCategories response as a three-level tree: a list of top-level entries, each
 * holding items, and each item holding subjects. Every class here only stores and returns values,
 * and each setter keeps the exact reference passed in, so a list set here is the same list the
 * caller still holds.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getCategories: level 1, level 2 and subjects */
public class GetCategoriesBean extends BaseBean {
    /**
     * A list rather than a single object, unlike most responses in this package; it stays null
     * until setResult is called.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String name;
        /**
         * A Java boolean, so it is false until set; nothing here changes it after it is stored.
         */
        private boolean chose;
        private List<ItemBean> item;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChose() {
            return chose;
        }

        public void setChose(boolean chose) {
            this.chose = chose;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        /**
         * Second-level entry; its id is an int, while course ids elsewhere in this package are
         * Strings.
         */
        public static class ItemBean {
            private int id;
            private String name;
            private List<SubjectBean> subject;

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

            public List<SubjectBean> getSubject() {
                return subject;
            }

            public void setSubject(List<SubjectBean> subject) {
                this.subject = subject;
            }

            public static class SubjectBean {
                private int id;
                private String name;
                /**
                 * Per-subject flag, false until set, and kept apart from the top-level chose flag.
                 */
                private boolean selector;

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

                public boolean isSelector() {
                    return selector;
                }

                public void setSelector(boolean selector) {
                    this.selector = selector;
                }
            }
        }
    }
}
