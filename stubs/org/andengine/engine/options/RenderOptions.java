// Stand-in (stubs/) for the engine's RenderOptions: holds the config chooser options only.
package org.andengine.engine.options;

public class RenderOptions {
    private final ConfigChooserOptions mConfigChooserOptions = new ConfigChooserOptions();

    public ConfigChooserOptions getConfigChooserOptions() {
        return mConfigChooserOptions;
    }
}
