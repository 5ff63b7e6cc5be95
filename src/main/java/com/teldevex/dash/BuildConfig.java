package com.teldevex.dash;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
