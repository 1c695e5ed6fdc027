package com.ralrolia.saas.pos.kds;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralrolia.saas.pos.kds";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.33.0206";
  public static final int VERSION_CODE = 2330206;
}
