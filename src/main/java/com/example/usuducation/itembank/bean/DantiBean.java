/*
 * Holds a response envelope of code, msg and a list of question summaries, each with two record
 * ids, a question id, a title and a type. ShouCangAdapter shows the type and title of each entry
 * and passes the whole list to its tap listener.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** Collection/lists and wrong/lists */
public class DantiBean {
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
         * Both record ids live in one class, and whichever one is never set stays at the int
         * default of 0.
         */
        private int collection_id;
        private int wrong_id;
        private int question_id;
        /**
         * ShouCangAdapter renders title as HTML through HtmlFromUtils, so markup in it is
         * interpreted rather than shown as plain text.
         */
        private String title;
        private String type;

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        public int getWrong_id() {
            return wrong_id;
        }

        public void setWrong_id(int wrong_id) {
            this.wrong_id = wrong_id;
        }

        public int getQuestion_id() {
            return question_id;
        }

        public void setQuestion_id(int question_id) {
            this.question_id = question_id;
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
    }
}
