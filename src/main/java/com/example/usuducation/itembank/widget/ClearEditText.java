/*
 * A text field for the search boxes that behaves exactly as AppCompatEditText does.
 */
package com.example.usuducation.itembank.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The search boxes' text field. */
public class ClearEditText extends AppCompatEditText {

    /**
     * Only the constructor used when inflating from XML is provided.
     */
    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
