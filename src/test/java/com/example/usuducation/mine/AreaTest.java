package com.example.usuducation.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.usuducation.AppTest;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Helpers of area A's tests: taps, typed text, toasts, started screens, server calls. */
abstract class AreaTest extends AppTest {

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(Activity ac, int id) {
        tap(ac.findViewById(id));
    }

    static void type(Activity ac, int id, String text) {
        ((TextView) ac.findViewById(id)).setText(text);
    }

    static String text(Activity ac, int id) {
        return ((TextView) ac.findViewById(id)).getText().toString();
    }

    static void toastIs(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lays the list out so that its rows exist, and gives row i. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** Runs the tap, waits for the reply, and gives the SMS code the stand-in server prints for it. */
    static String smsCodeOf(View getCode) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            tap(getCode);
            waitFor(() -> out.toString().contains("SMS code"));
            toastIs("验证码已发送"); // the reply, so that its toast comes before the next tap's
        } finally {
            System.setOut(console);
        }
        Matcher code = Pattern.compile("\\): (\\d{6})").matcher(out.toString());
        code.find();
        return code.group(1);
    }

    /** Calls a v2 endpoint as the saved user, as the course screens do, and gives its result. */
    static JsonObject call(String name, String... keysAndValues) {
        JsonObject reply = api("v2/" + name, keysAndValues);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("result") instanceof JsonObject ? reply.getAsJsonObject("result") : null;
    }
}
