/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.example.usuducation.itembank.bean;

public class HuoDongBean {
}
