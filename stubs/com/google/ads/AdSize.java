// Stand-in (stubs/) for the ad SDK's AdSize: the banner size the game asks for.
package com.google.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
