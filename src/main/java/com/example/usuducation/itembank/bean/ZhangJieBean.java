package com.example.usuducation.itembank.bean;

/** Simulate/getsection: chapters and their sections, in the same shape as section/lists */
public class ZhangJieBean extends ClassBean {
}
