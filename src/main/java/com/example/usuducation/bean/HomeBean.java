/*
 * Holds one home-list entry: an int type tag plus up to three nested GetIndexBean result beans
 * (article, course, teacher), each set and read through plain accessors, with no logic tying the
 * type to which bean is filled.
 */
package com.example.usuducation.bean;

public class HomeBean {
    private GetIndexBean.ResultBean.ArticleBean articleBean;
    private GetIndexBean.ResultBean.CourseBean courseBean;
    private GetIndexBean.ResultBean.TeacherBean teacherBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Declared after its accessors; it stays 0 until setType is called.
     */
    private int type;



    public GetIndexBean.ResultBean.ArticleBean getArticleBean() {
        return articleBean;
    }

    public void setArticleBean(GetIndexBean.ResultBean.ArticleBean articleBean) {
        this.articleBean = articleBean;
    }

    public GetIndexBean.ResultBean.CourseBean getCourseBean() {
        return courseBean;
    }

    public void setCourseBean(GetIndexBean.ResultBean.CourseBean courseBean) {
        this.courseBean = courseBean;
    }

    public GetIndexBean.ResultBean.TeacherBean getTeacherBean() {
        return teacherBean;
    }

    public void setTeacherBean(GetIndexBean.ResultBean.TeacherBean teacherBean) {
        this.teacherBean = teacherBean;
    }



}
