package com.alvalix.talnenia;

/**
 * @exclude
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.convexclasses.connect";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "convexclasses";
  public static final int VERSION_CODE = 11290;
  public static final String VERSION_NAME = "1.1.2.90";
  public static final String BASE_URL = "https://dev.backend.example/";
  public static final String DOWNLOAD_BASE_URL = "https://downloads.backend.example/dev/";
}
