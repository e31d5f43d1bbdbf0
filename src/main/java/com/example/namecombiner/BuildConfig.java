package com.example.namecombiner;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.couplenamecombiner.namemixer";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String VERSION_NAME = "1.9";
    public static final int VERSION_CODE = 10;
}
