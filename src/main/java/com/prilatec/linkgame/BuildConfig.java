package com.prilatec.linkgame;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tjsgkj.haha2048";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String TAG = "www.games.example";
  public static final String HOST = "https://games.example";
  public static final String URL_HOST_GAME = "file:///android_asset/apps/jg/index.html";
  public static final String URL_PUBLIC_GAME = "";
  public static final String ScreenOrientation = "portrait";
  public static final String USERNAME = "";
  public static final String PASSWORD = "";
}
