package com.example.usuducation.itembank.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** AC_Collect's field type; nothing is called on it. */
public class DropDownMenu extends LinearLayout {

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
