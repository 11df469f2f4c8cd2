package com.example.usuducation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.example.baselib.utils.sharepreference.SharedPreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app in its host (README): launches the manifest's launcher activity, keeps the main
 * looper and the clock going so the app moves on by itself, starts each screen the app opens,
 * and saves a PNG of each screen it reaches in target/screens. -Drun.as=new (first run: guide),
 * returning (default: guide seen, no token), user (the seed account logged in: main screen);
 * -Drun.seconds (default 12).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner extends AppTest {

    @Test
    public void run() throws Exception {
        String as = System.getProperty("run.as", "returning");
        if (!as.equals("new")) SharedPreferenceUtils.saveISFIRSTENTER();
        if (as.equals("user")) login();
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        int shot = 0;
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("run.seconds", 12);
        long shotAt = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                if (shotAt != 0) save(activity, new File(dir, ++shot + "-" + activity.getClass().getSimpleName() + ".png"));
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
                shotAt = System.currentTimeMillis() + 1500;
            } else if (shotAt != 0 && System.currentTimeMillis() > shotAt) {
                save(activity, new File(dir, ++shot + "-" + activity.getClass().getSimpleName() + ".png"));
                shotAt = 0;
            }
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
