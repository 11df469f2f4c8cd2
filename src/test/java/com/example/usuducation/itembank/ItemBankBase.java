package com.example.usuducation.itembank;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;
import com.example.usuducation.AppTest;

/** Helpers of the item-bank tests: a logged-in user with a subject, started screens, list rows. */
abstract class ItemBankBase extends AppTest {

    /** Logs in and picks the subject as AC_TwoClass saves it (the tab then reloads). */
    static String subject(int id) {
        String token = login();
        SharedPreferenceUtils.saveKeMuId(id);
        SharedPreferenceUtils.saveDoUserMassage("1");
        return token;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickRow(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }
}
