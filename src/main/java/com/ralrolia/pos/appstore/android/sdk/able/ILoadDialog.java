/*
 * Contract to show a loading dialog on an Activity and to hide it.
 */
package com.ralrolia.pos.appstore.android.sdk.able;

import android.app.Activity;

public interface ILoadDialog {
    void showLoading(Activity activity);
    void hideLoading();
}
