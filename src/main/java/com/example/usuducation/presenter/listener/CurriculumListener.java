/*
 * Callback pair for course-by-category results; failure passes only a message.
 */
package com.example.usuducation.presenter.listener;

public interface CurriculumListener<T> {
    void getCourseByCategorySucce(T responseObj);
    void getCourseByCategoryFinal(String emsg);
}
