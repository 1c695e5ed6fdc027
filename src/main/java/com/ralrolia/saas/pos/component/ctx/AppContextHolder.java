/*
 * Global slot for the current AppContext; volatile gives cross-thread visibility, and get returns
 * null before the first set.
 */
package com.ralrolia.saas.pos.component.ctx;

public final class AppContextHolder {

  private static volatile AppContext appContext;

  private AppContextHolder() {};

  public static void set(AppContext appContext) {
    AppContextHolder.appContext = appContext;
  }

  public static AppContext get() {
    return appContext;
  }
}
