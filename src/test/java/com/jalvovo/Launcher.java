package com.jalvovo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs GameActivity under Robolectric and plays the host from standard input, one command
 * a line: "wait S", "tap X Y" (camera coordinates, 800 x 480, y up), "back", "quit". After each command
 * it prints the current scene's class and the visible texts of the scene and of the camera's HUD.
 * Not a test of the suite (surefire's default includes don't match it); run it with ./start.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws Exception {
        GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(); // after JUnit's progress dot
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "" -> { continue; }
                case "quit" -> { return; }
                case "wait" -> idle(Duration.ofMillis(Math.round(Double.parseDouble(w[1]) * 1000)));
                case "tap" -> {
                    View view = find(activity.getWindow().getDecorView());
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    float x = at[0] + Float.parseFloat(w[1]) / 800f * view.getWidth();
                    float y = at[1] + (1 - Float.parseFloat(w[2]) / 480f) * view.getHeight();
                    long down = SystemClock.uptimeMillis();
                    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
                        activity.dispatchTouchEvent(e);
                        e.recycle();
                        idle(Duration.ZERO);
                    }
                }
                case "back" -> {
                    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    idle(Duration.ZERO);
                }
                default -> System.out.println("unknown command: " + line);
            }
            Engine engine = activity.getEngine();
            List<String> texts = new ArrayList<>();
            texts(engine.getScene(), texts);
            texts(engine.getCamera().getHUD(), texts);
            String scene = engine.getScene() == null ? "null" : engine.getScene().getClass().getName();
            System.out.println("scene: " + scene.substring(scene.lastIndexOf('.') + 1) + "  texts: " + texts);
        }
    }

    private static void idle(Duration d) {
        shadowOf(Looper.getMainLooper()).idleFor(d);
    }

    private static View find(View v) {
        if (v instanceof RenderSurfaceView) return v;
        if (v instanceof android.view.ViewGroup g) {
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void texts(IEntity e, List<String> out) {
        if (e == null || !e.isVisible()) return;
        if (e instanceof Text t) out.add(String.valueOf(t.getText()));
        for (int i = 0; i < e.getChildCount(); i++) texts(e.getChildByIndex(i), out);
    }
}
