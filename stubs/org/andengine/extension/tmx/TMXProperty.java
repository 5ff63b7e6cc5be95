// Stand-in (stubs/) for the engine's tiled-map extension: one name/value property from a .tmx file.
package org.andengine.extension.tmx;

public class TMXProperty {

    private final String mName;
    private final String mValue;

    public TMXProperty(String pName, String pValue) {
        mName = pName;
        mValue = pValue;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }
}
