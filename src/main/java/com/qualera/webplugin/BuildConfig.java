package com.qualera.webplugin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
