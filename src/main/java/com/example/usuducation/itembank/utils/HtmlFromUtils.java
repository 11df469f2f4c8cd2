package com.example.usuducation.itembank.utils;

import android.app.Activity;
import android.text.Html;
import android.widget.TextView;

/** Shows HTML text (question, option, analysis) in a TextView. */
public class HtmlFromUtils {

    public static void setTextFromHtml(Activity activity, TextView textView, String html) {
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
    }
}
