package com.beldaza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in its host, Robolectric, as a user would (README: "Start"): the backend
 * stand-in, then the launcher activity of the manifest, following each screen it opens. The lines
 * of -Dinput (separated by '|') are typed into the chat and sent. Each screen reached is saved as
 * a PNG in target/screens.
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
public class Launcher {
    /**
     * The path is relative to the working directory the tests run in.
     */
    private final File screens = new File("target/screens");
    private int shot;

    @Test
    public void start() throws Exception {
        StandIn.server();
        screens.mkdirs();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = open(launch);
        long now = SystemClock.uptimeMillis();
        // One touch at (10, 10) is delivered to the first screen before the screens it starts are
        // followed.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        activity = follow(activity);
        // Without -Dinput the split yields one empty string, which the blank-line check skips, so
        // no message is sent.
        for (String line : System.getProperty("input", "").split("\\|")) {
            if (line.trim().isEmpty()) continue;
            EditText input = activity.findViewById(R.id.userRequestEt_MainAct);
            input.setText(line.trim());
            activity.findViewById(R.id.sendMessageIb_MainAct).performClick();
            // The real sleep lets the backend reply on background threads. The await then runs the
            // main looper so the reply reaches the screen before the capture.
            Thread.sleep(1500);
            StandIn.await(() -> true);
            save(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // This works only when the intent names its component explicitly and that class is an
        // Activity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        StandIn.await(() -> true);
        save(activity);
        return activity;
    }

    /**
     * Opens each screen the current one starts, until none starts another.
     */
    private Activity follow(Activity activity) throws Exception {
        while (true) {
            Thread.sleep(1000);
            StandIn.await(() -> true);
            // getNextStartedActivity removes the intent it returns, so each started screen is
            // opened once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) return activity;
            activity = open(next);
        }
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For the third capture, of an activity class named Chat, this gives 03-Chat.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Launcher: saved " + file);
    }
}
