/*
 * Gson target for a reply whose result is one teacher record with name, avatar and introduce
 * strings. Each is null if the reply leaves it out; code and msg come from BaseBean.
 */
package com.example.usuducation.bean;

/** getTeacherByCourse: the course's teacher */
public class CurriculumTeacherBean extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String name;
        /**
         * Stored as given; nothing here loads or checks it.
         */
        private String avatar;
        private String introduce;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }
    }
}
