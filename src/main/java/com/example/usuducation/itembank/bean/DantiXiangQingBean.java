/*
 * Holds a response envelope whose result is a single question rather than a list. The question has
 * a title, answer, level, resolution and options, and each option has a name, a description and an
 * is_true number. Its option type matches the fields of TopicBean's option but lacks is_select and
 * is_click, and the two are separate classes, so neither can stand in for the other.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** Wrong/detail and collection/detail: one question with its analysis */
public class DantiXiangQingBean {
    private String code;
    private String msg;
    /**
     * A single object, unlike the result lists of the other envelopes. It is null until set.
     */
    private ResultBean result;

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

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String title;
        private String resolution;
        /**
         * answer is free text. Nothing in this class ties it to the option names or to is_true.
         */
        private String answer;
        private String level;
        /**
         * null when never set; no empty list is supplied in its place.
         */
        private List<OptionBean> option;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getResolution() {
            return resolution;
        }

        public void setResolution(String resolution) {
            this.resolution = resolution;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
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
             * is_true is a double, not a boolean, so callers compare numbers. It reads 0.0 when
             * never set.
             */
            private double is_true;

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
        }
    }
}
