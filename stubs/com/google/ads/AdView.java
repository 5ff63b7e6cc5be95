// Stand-in (stubs/) for the ad SDK's AdView: an empty View that shows and requests nothing.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
    public AdView(final Activity pActivity, final AdSize pAdSize, final String pAdUnitId) {
        super(pActivity);
    }

    /** There is no network: nothing is requested. */
    public void loadAd(final AdRequest pAdRequest) {
    }
}
