// Stand-in (stubs/) for the engine physics extension's FixedStepPhysicsWorld: runs the jbox2d world in fixed steps
// of 1/stepsPerSecond seconds, as many as the elapsed time allows (capped per update).
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class FixedStepPhysicsWorld extends PhysicsWorld {
    private static final int MAX_STEPS_PER_UPDATE = 5;

    private final float stepLength;
    private float accumulated;

    public FixedStepPhysicsWorld(int stepsPerSecond, Vector2 gravity, boolean allowSleep, int velocityIterations,
            int positionIterations) {
        super(gravity, allowSleep, velocityIterations, positionIterations);
        this.stepLength = 1.0f / stepsPerSecond;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        if (world == null) {
            return;
        }
        accumulated += pSecondsElapsed;
        // A small tolerance so that elapsed times of exactly one step always run that step despite float rounding.
        final float tolerance = stepLength * 0.001f;
        int steps = 0;
        while (accumulated + tolerance >= stepLength && steps < MAX_STEPS_PER_UPDATE) {
            step(stepLength);
            accumulated -= stepLength;
            steps++;
            if (world == null) {
                return; // disposed from a contact callback
            }
        }
        if (accumulated < 0) {
            accumulated = 0;
        }
        if (accumulated > stepLength) {
            // Capped: drop time we could not catch up on rather than spiralling.
            accumulated = stepLength;
        }
        updateConnectors();
    }

    @Override
    public void reset() {
        accumulated = 0;
    }
}
