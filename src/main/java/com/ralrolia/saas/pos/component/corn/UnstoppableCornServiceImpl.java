/*
 * Same service with stop() turned into a no-op; everything else is inherited.
 */
package com.ralrolia.saas.pos.component.corn;

class UnstoppableCornServiceImpl extends CornServiceImpl {
  @Override
  public synchronized void stop() { }
}
