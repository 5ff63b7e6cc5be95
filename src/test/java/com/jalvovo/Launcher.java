package com.jalvovo;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.RunWith;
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
        GameHost game = new GameHost();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(); // after JUnit's progress dot
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+");
            switch (w[0]) {
                case "" -> { continue; }
                case "quit" -> { return; }
                case "wait" -> game.waitFor(Double.parseDouble(w[1]));
                case "tap" -> game.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                case "back" -> game.back();
                default -> System.out.println("unknown command: " + line);
            }
            String scene = game.scene() == null ? "null" : game.scene().getClass().getSimpleName();
            System.out.println("scene: " + scene + "  texts: " + game.texts());
        }
    }
}
