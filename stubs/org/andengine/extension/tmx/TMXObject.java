// Stand-in (stubs/) for the engine's tiled-map extension: one map object (top-left-origin x, y as in the file).
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObject {

    private final int mX;
    private final int mY;
    private final int mWidth;
    private final int mHeight;
    private final ArrayList<TMXProperty> mTMXObjectProperties = new ArrayList<TMXProperty>();

    public TMXObject(int pX, int pY, int pWidth, int pHeight) {
        mX = pX;
        mY = pY;
        mWidth = pWidth;
        mHeight = pHeight;
    }

    public int getX() {
        return mX;
    }

    public int getY() {
        return mY;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public ArrayList<TMXProperty> getTMXObjectProperties() {
        return mTMXObjectProperties;
    }
}
