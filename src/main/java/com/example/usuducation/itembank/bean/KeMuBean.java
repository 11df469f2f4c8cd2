/*
 * Holds a response envelope of code, msg and a list of entries, each an integer id with a display
 * name. The class only stores what it is given and applies no checks or defaults beyond Java's
 * own.
 */
package com.example.usuducation.itembank.bean;

import java.util.List;

/** Category/subject: the subjects of a class */
public class KeMuBean {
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
         * subject_id reads 0 when never set, so a value of 0 cannot tell a missing id from a real
         * one.
         */
        private int subject_id;
        private String name;

        public int getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(int subject_id) {
            this.subject_id = subject_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
