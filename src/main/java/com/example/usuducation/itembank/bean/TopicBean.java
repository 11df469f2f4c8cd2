/*
 * Holds a response envelope with a list of questions. Each question carries two ids, text fields,
 * two int flags and a list of options. Each option also has is_select and is_click, Strings with
 * no initial value, so they are null until something calls their setters. DatiItemAdapter is given
 * a TopicBean alongside its page list. The class only holds values and derives none of them.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** A question set: section/questions, paper/detail, practice/lists, Simulate/questions */
public class TopicBean {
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
        /**
         * question_id and truth_question_id sit side by side, and whichever one is never set stays
         * 0.
         */
        private int question_id;
        private int truth_question_id;
        private String title;
        private String type;
        private String level;
        /**
         * answer is kept as received. Nothing here derives it from, or checks it against, the
         * options' is_true values.
         */
        private String answer;
        private String resolution;
        /**
         * is_do and is_collect are ints, not booleans, and an unset one reads as 0.
         */
        private int is_do;
        private int is_collect;
        /**
         * null when never set; no empty list replaces it.
         */
        private List<OptionBean> option;

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
        }

        public int getTruth_question_id() {
            return truth_question_id;
        }

        public void setTruth_question_id(int truth_question_id) {
            this.truth_question_id = truth_question_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public int getIs_do() {
            return is_do;
        }

        public void setIs_do(int is_do) {
            this.is_do = is_do;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public List<OptionBean> getOption() {
            return option;
        }

        public void setOption(List<OptionBean> option) {
            this.option = option;
        }

        public static class OptionBean {
            private String name;
            private String desc;
            /**
             * A double here, as in DantiXiangQingBean's option, and 0.0 when never set.
             */
            private double is_true;
            /**
             * is_select and is_click start as null, so calling equals on either before its setter
             * has run throws NullPointerException.
             */
            private String is_select;
            private String is_click;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public double getIs_true() {
                return is_true;
            }

            public void setIs_true(double is_true) {
                this.is_true = is_true;
            }

            public String getIs_select() {
                return is_select;
            }

            public void setIs_select(String is_select) {
                this.is_select = is_select;
            }

            public String getIs_click() {
                return is_click;
            }

            public void setIs_click(String is_click) {
                this.is_click = is_click;
            }
        }
    }
}
