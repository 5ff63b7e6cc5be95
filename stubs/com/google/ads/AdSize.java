// Stand-in (stubs/) for the ad SDK's AdSize: named banner sizes.
package com.google.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
