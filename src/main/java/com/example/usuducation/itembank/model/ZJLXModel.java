package com.example.usuducation.itembank.model;

/** 章节练习 model: AC_Relation's field type; the section tree is loaded through HomePresenter. */
public class ZJLXModel {
}
