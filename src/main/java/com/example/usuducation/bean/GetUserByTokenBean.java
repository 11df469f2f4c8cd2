/*
 * Carries the getUserByToken response as one profile object with four flat fields plus two nested
 * objects: a block of int counters and an enterprise holding a logo address. The nested objects
 * are separate classes with their own null state, so a present profile can still have a null info
 * or a null enterprise. Setters store references as given.
 */
package com.example.usuducation.bean;

/** getUserByToken: the profile, its counters and the enterprise */
public class GetUserByTokenBean extends BaseBean {
    /**
     * Null until setResult is called.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String avatar;
        private String nickname;
        /**
         * A String, so a leading zero or a plus sign survives exactly as sent.
         */
        private String phone;
        /**
         * An int code. SexDialog in this package reports 0 for 男 and 1 for 女, and 0 is also the
         * value before any set.
         */
        private int sex;
        /**
         * Nested counters object; check getInfo() for null before reading any counter.
         */
        private InfoBean info;
        private EnterpriseBean enterprise;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public EnterpriseBean getEnterprise() {
            return enterprise;
        }

        public void setEnterprise(EnterpriseBean enterprise) {
            this.enterprise = enterprise;
        }

        /**
         * Five int counters, each 0 until set, so an unset counter cannot be told apart from a
         * real zero.
         */
        public static class InfoBean {
            private int category_num;
            private int learn_time;
            private int question_num;
            private int together_num;
            private int city_num;

            public int getCategory_num() {
                return category_num;
            }

            public void setCategory_num(int category_num) {
                this.category_num = category_num;
            }

            public int getLearn_time() {
                return learn_time;
            }

            public void setLearn_time(int learn_time) {
                this.learn_time = learn_time;
            }

            public int getQuestion_num() {
                return question_num;
            }

            public void setQuestion_num(int question_num) {
                this.question_num = question_num;
            }

            public int getTogether_num() {
                return together_num;
            }

            public void setTogether_num(int together_num) {
                this.together_num = together_num;
            }

            public int getCity_num() {
                return city_num;
            }

            public void setCity_num(int city_num) {
                this.city_num = city_num;
            }
        }

        /**
         * Holds only the logo address; ServiceBean carries the same app_logo field alongside the
         * company's other contact fields.
         */
        public static class EnterpriseBean {
            private String app_logo;

            public String getApp_logo() {
                return app_logo;
            }

            public void setApp_logo(String app_logo) {
                this.app_logo = app_logo;
            }
        }
    }
}
