/*
 * Static helpers that build AlertDialog instances and route item and button clicks to the listener
 * interfaces declared here. The list and alert variants are shown at once and returned, while the
 * input variant is only created. In the alert variants only the first entry of otherTexts becomes
 * the positive button, and its text is what confirm receives.
 */
package com.example.baselib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * Alert, list and input dialogs. The int argument is the dialog theme (0: the default one).
 */
public class BaseDialog {

    public interface DialogItemClickListener {
        void confirm(String result);
    }

    public interface OnAlertViewClickListener {
        void confirm(String msg);

        void cancel();
    }

    public interface OnEdittextAlertViewClickListener {
        void confirm(String cancelButtonTitle, String otherButtonTitle);

        void cancel();
    }

    /** A list of items; the listener gets the text of the chosen one. */
    public static Dialog ShowDialog(Context context, String title, final String[] items, final DialogItemClickListener listener) {
        return new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index of the tapped row, so the listener receives that
                        // row's text from the same array the dialog shows.
                        listener.confirm(items[which]);
                    }
                }).show();
    }

    /**
     * otherTexts needs at least one entry, and any further entries are ignored.
     */
    public static Dialog showAlertView(Context context, int theme, String title, String message, String cancelText,
                                       final String[] otherTexts, final OnAlertViewClickListener listener) {
        // Only a tap on the negative button calls cancel; dismissing with back or an outside touch
        // calls neither listener method.
        return new AlertDialog.Builder(context, theme).setTitle(title).setMessage(message)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .setPositiveButton(otherTexts[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.confirm(otherTexts[0]);
                    }
                }).show();
    }

    /** Not shown yet: the caller calls show(). The listener gets the button text and the typed text. */
    public static Dialog showAlertViewWithEdittext(Context context, int theme, String title, String cancelText,
                                                   final String[] otherTexts, final OnEdittextAlertViewClickListener listener) {
        // The input box is made in code, with no layout, and is read only when the positive button
        // is tapped.
        final EditText editText = new EditText(context);
        return new AlertDialog.Builder(context, theme).setTitle(title).setView(editText)
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.cancel();
                    }
                })
                .setPositiveButton(otherTexts[0], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // confirm receives the button text first and the typed text second.
                        listener.confirm(otherTexts[0], editText.getText().toString());
                    }
                }).create();
    }
}
