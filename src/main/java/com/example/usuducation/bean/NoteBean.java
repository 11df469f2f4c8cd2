/*
 * Carries the getNote response as a result with a total and a list of notes, each note holding
 * only its content and creation time as Strings.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getNote: the notes of a section */
public class NoteBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * An int kept apart from data, so it need not match data.size().
         */
        private int total;
        private List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * Has no title and no id, so entries can only be told apart by their content and time.
         */
        public static class DataBean {
            private String content;
            /**
             * Kept as text; nothing here parses it.
             */
            private String create_time;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }
        }
    }
}
