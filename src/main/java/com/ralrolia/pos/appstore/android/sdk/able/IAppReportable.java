/*
 * Releasable contract with one parameterless call that reports the application.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IAppReportable extends IReleasable {
    void reportApplication();
}
