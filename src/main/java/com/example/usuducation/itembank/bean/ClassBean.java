/*
 * Holds a response envelope of code, msg and a result list two levels deep. The top level is named
 * groups, and each group holds entries with an id, a name and three integer counters. ZhangJieBean
 * extends this class, so any field change here changes that type as well. The class only stores
 * values; it derives and checks nothing.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** Section/lists: chapters with their sections and the user's progress */
public class ClassBean {
    /**
     * Kept as text; any numeric meaning is left to whoever reads it.
     */
    private String code;
    private String msg;
    /**
     * Has no initial value, so it stays null when never set. Nothing here swaps in an empty list.
     */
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
        private List<SectionBean> section;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public static class SectionBean {
            private int sections_id;
            private String name;
            /**
             * total_num, do_num and pre are ints, so a value that is never set reads as 0 rather
             * than null.
             */
            private int total_num;
            private int do_num;
            /**
             * pre is stored as received. This class does not compute it from do_num and total_num,
             * and nothing keeps the three consistent.
             */
            private int pre;

            public int getSections_id() {
                return sections_id;
            }

            public void setSections_id(int sections_id) {
                this.sections_id = sections_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getTotal_num() {
                return total_num;
            }

            public void setTotal_num(int total_num) {
                this.total_num = total_num;
            }

            public int getDo_num() {
                return do_num;
            }

            public void setDo_num(int do_num) {
                this.do_num = do_num;
            }

            public int getPre() {
                return pre;
            }

            public void setPre(int pre) {
                this.pre = pre;
            }
        }
    }
}
