package com.example.usuducation.itembank.bean;

/** Truth/lists: past papers, in the same shape as paper/lists */
public class ZhenTiBean extends FuFeiTiBean {
}
