// Stand-in (stubs/) for the engine's tiled-map extension: an object group with its properties and objects.
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObjectGroup {

    private final String mName;
    private final ArrayList<TMXProperty> mTMXObjectGroupProperties = new ArrayList<TMXProperty>();
    private final ArrayList<TMXObject> mTMXObjects = new ArrayList<TMXObject>();

    public TMXObjectGroup(String pName) {
        mName = pName;
    }

    public String getName() {
        return mName;
    }

    public ArrayList<TMXProperty> getTMXObjectGroupProperties() {
        return mTMXObjectGroupProperties;
    }

    public ArrayList<TMXObject> getTMXObjects() {
        return mTMXObjects;
    }
}
