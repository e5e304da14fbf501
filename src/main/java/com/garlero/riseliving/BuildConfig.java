package com.garlero.riseliving;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.residence01";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "residence01";
  public static final int VERSION_CODE = 600945;
  public static final String VERSION_NAME = "24.02.100";
  public static final String API_BASE_URL = "https://app.platform.example/";
  public static final String AUTH0_DOMAIN = "login.platform.example";
  public static final String DATADOG_APP_ID = "<DATADOG_APPLICATION_ID>";
  public static final String DATADOG_CLIENT_ID = "<DATADOG_CLIENT_TOKEN>";
  public static final String LIFE_START_AUTH = "Basic <LIFE_START_CREDENTIALS>";
  public static final String LIFE_START_SERVER_URL = "https://api.lifestart.net/";
  public static final int NON_PROD_REFRESH_TOKEN_TIMEOUT = 5;
  public static final int PROD_REFRESH_TOKEN_TIMEOUT = 30;
  public static final String MobileKeysVersionLib = "8.0.5";
}
