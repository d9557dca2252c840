package com.lm.zk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lm.doumi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "doumi_360";
  public static final int VERSION_CODE = 14;
  public static final String VERSION_NAME = "1.0.9";
}
