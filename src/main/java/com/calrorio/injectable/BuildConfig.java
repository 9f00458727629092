package com.calrorio.injectable;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.calrorio.injectableshoulder";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "shoulder";
  public static final int VERSION_CODE = 36;
  public static final String VERSION_NAME = "1.1.7a";
}
