package com.norvivan.library;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.norvivan.library";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String TRANSIT_DEVELOPER_ID = "YOUR_DEVELOPER_ID";
    public static final String DEV_TRANSIT_URL = "https://staging.gateway.example/servlets/api/";
    public static final String GIT_SHA = "befcec905";
    public static final String BUILD_TIME = "2018-07-06T15:10Z";

}
