/*
 * Abstract unit of work that yields an R; AbstractPlatformSysServiceImpl.execute runs it and wraps
 * the outcome.
 */
package com.ralrolia.saas.pos.sys;

public abstract class SysAction<R> {

  public abstract R doAction();
}
