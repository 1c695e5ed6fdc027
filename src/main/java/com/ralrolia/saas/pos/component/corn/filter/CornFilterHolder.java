/*
 * Global slot holding one CornFilter; volatile makes set visible across threads, and get returns
 * null until set.
 */
package com.ralrolia.saas.pos.component.corn.filter;

public final class CornFilterHolder {

  private static volatile CornFilter FILTER;

  private CornFilterHolder() {};

  public static void set(CornFilter filter) {
    FILTER = filter;
  }

  public static CornFilter get() {
    return FILTER;
  }
}
