/*
 * Gson target for a course reply. result holds the course's own fields and a chapter list, and
 * each chapter holds a section list. Each section has a title, an is_free flag and a url. Gson
 * fills fields by their exact names, so renaming a field here silently drops its value. An absent
 * key leaves null for strings and lists and 0 for ints.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getCourseInfo: the course with its chapters and sections; is_free 1 plays */
public class CurriculumDetailsBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Kept as a String, unlike the int ids of ChapterBean and SectionBean.
         */
        private String id;
        private String title;
        private String cover_image;
        /**
         * The price is kept as text, so any arithmetic needs parsing first.
         */
        private String price;
        private String content;
        /**
         * Null when the reply has no chapter key, so loops over it need a null check.
         */
        private List<ChapterBean> chapter;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ChapterBean> getChapter() {
            return chapter;
        }

        public void setChapter(List<ChapterBean> chapter) {
            this.chapter = chapter;
        }

        /**
         * One chapter with its own id and title and the sections under it.
         */
        public static class ChapterBean {
            private int id;
            private String title;
            private List<SectionBean> section;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public List<SectionBean> getSection() {
                return section;
            }

            public void setSection(List<SectionBean> section) {
                this.section = section;
            }

            public static class SectionBean {
                private int id;
                private String title;
                /**
                 * An int flag read from the reply, or 0 when the key is absent.
                 */
                private int is_free;
                private String url;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getIs_free() {
                    return is_free;
                }

                public void setIs_free(int is_free) {
                    this.is_free = is_free;
                }

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
