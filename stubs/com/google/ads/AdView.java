// Stand-in (stubs/) for the ad SDK's AdView: an empty View that shows and requests nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    private final AdSize mAdSize;
    private final String mAdUnitId;
    private AdRequest mLastAdRequest;

    public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
        super(pActivity);
        mAdSize = pAdSize;
        mAdUnitId = pAdUnitId;
    }

    /** Records the request only; there is no network. */
    public void loadAd(final AdRequest pAdRequest) {
        mLastAdRequest = pAdRequest;
    }
}
