package com.selrizo.truthordare;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
