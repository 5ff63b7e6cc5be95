// Stand-in (stubs/) for the engine's ITimerCallback: plain Java.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
