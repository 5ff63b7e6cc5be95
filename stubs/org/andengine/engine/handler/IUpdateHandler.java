// Stand-in (stubs/) for the engine's IUpdateHandler: plain Java.
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);

    void reset();
}
