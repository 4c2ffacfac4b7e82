package com.alsano.vibes;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
