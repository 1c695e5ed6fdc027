/*
 * One startup step run by BootStarttemplate; it may throw any exception.
 */
package com.ralrolia.saas.kds.context.boot.template;

import com.ralrolia.saas.kds.context.boot.health.BootHealthInfo;

public interface BootStartAction {
    public void doAction(BootHealthInfo bootHealthInfo) throws Exception;
}
