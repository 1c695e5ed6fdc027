package com.jalsatra.hardwaresdk;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.jalsatra.hardwaresdk";
  public static final String BUILD_TYPE = "platformRelease";
  public static final boolean LOG_DEBUG = false;
}
