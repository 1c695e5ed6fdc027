/*
 * Release hook, inherited by several contracts here such as IAppDownloadable.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

public interface IReleasable {

    void onRelease();
}
