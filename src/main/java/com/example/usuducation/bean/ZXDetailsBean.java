/*
 * Holds one article as a nested result of four Strings: title, author, creation time and the body.
 */
package com.example.usuducation.bean;

/** getArticleInfo: one article */
public class ZXDetailsBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Has no id field, so the article is known only from the request that fetched it.
     */
    public static class ResultBean {
        private String title;
        private String author;
        /**
         * Text as received, with no date parsing.
         */
        private String create_time;
        /**
         * The whole body in one String; any markup is kept exactly as set.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
