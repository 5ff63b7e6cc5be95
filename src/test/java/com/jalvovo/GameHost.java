package com.jalvovo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.teldevex.dash.EnemySprite;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.andengine.opengl.view.RenderSurfaceView;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host for the game under Robolectric, as a player and the device would: starts
 * GameActivity, lets time pass on the main Looper, taps through the activity's window and presses
 * back. Used by the launcher and by the tests.
 */
public class GameHost {
    public final ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class);
    public final GameActivity activity = controller.setup().get();

    /** Lets S seconds pass, so the engine's loop runs. */
    public void waitFor(double seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** Lets time pass frame by frame until the condition holds; false if it never did. */
    public boolean waitUntil(double maxSeconds, BooleanSupplier condition) {
        for (int frame = 0; frame < maxSeconds * 60; frame++) {
            if (condition.getAsBoolean()) return true;
            waitFor(1 / 60.0);
        }
        return condition.getAsBoolean();
    }

    /** From the menu, taps the play button at x (the left one 240, the right one 560) and waits for its level. */
    public <T extends Scene> T play(float x, Class<T> level) {
        waitFor(0.2);
        tap(x, 110);
        waitUntil(2, () -> level.isInstance(scene()));
        return level.cast(scene());
    }

    /** A press and a release at camera coordinates (800 x 480, y up). */
    public void tap(float x, float y) {
        View view = find(activity.getWindow().getDecorView());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float viewX = at[0] + x / 800f * view.getWidth();
        float viewY = at[1] + (1 - y / 480f) * view.getHeight();
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, viewX, viewY, 0);
            activity.dispatchTouchEvent(event);
            event.recycle();
            waitFor(0);
        }
    }

    public void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        waitFor(0);
    }

    public Scene scene() {
        return activity.getEngine().getScene();
    }

    /** The strings of the visible Text entities of the scene and of the camera's HUD. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        texts(scene(), texts);
        texts(activity.getEngine().getCamera().getHUD(), texts);
        return texts;
    }

    /** True when an enemy on the hero's row lies 44 to 55 px ahead of it: the moment to jump it. */
    public static boolean enemyAhead(IEntity hero, List<EnemySprite> enemies) {
        int row = hero.getY() > 300 ? 1 : hero.getY() > 150 ? 2 : 3;
        for (EnemySprite enemy : enemies) {
            float distance = enemy.getX() - hero.getX();
            if (enemy.getEnemyLayer() == row && distance > 44 && distance < 55) return true;
        }
        return false;
    }

    /** A field of an object (or, given a Class, a static field), private or not. */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        try {
            for (Class<?> c = owner instanceof Class<?> k ? k : owner.getClass(); c != null; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(name);
                    f.setAccessible(true);
                    return (T) f.get(owner instanceof Class ? null : owner);
                } catch (NoSuchFieldException e) {
                    // look in the superclass
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalArgumentException("no field " + name);
    }

    private static View find(View v) {
        if (v instanceof RenderSurfaceView) return v;
        if (v instanceof ViewGroup g) {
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
