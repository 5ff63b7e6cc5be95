// Stand-in (stubs/) for the engine's ConfigChooserOptions: the multi-sampling request flag.
package org.andengine.engine.options;

public class ConfigChooserOptions {
    private boolean mRequestedMultiSampling;

    public boolean isRequestedMultiSampling() {
        return mRequestedMultiSampling;
    }

    public void setRequestedMultiSampling(final boolean pRequestedMultiSampling) {
        mRequestedMultiSampling = pRequestedMultiSampling;
    }
}
