/*
 * Gson target for a reply whose result is a list of objects, each holding one image string; code
 * and msg come from BaseBean.
 */
package com.example.usuducation.bean;

import java.util.List;

/** getSwiper: banner images */
public class BannerBean extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
