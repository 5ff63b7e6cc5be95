// Stand-in (stubs/) for the engine's ConfigChooserOptions: the multi-sampling request setter (not kept).
package org.andengine.engine.options;

public class ConfigChooserOptions {
    public void setRequestedMultiSampling(final boolean pRequestedMultiSampling) {
    }
}
