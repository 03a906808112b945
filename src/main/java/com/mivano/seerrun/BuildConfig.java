package com.mivano.seerrun;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
