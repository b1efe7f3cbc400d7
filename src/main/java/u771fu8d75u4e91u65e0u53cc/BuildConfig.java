package u771fu8d75u4e91u65e0u53cc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.zzywserqiao.half";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100000;
  public static final String VERSION_NAME = "1.0.0";
}
