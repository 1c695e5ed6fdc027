/*
 * Receives an asynchronous screenshot outcome: the captured bitmap, or the failure's exception.
 */
package com.ralrolia.saas.pos.virtualprinter.graph.web;

import com.ralrolia.saas.pos.virtualprinter.graph.bitmap.CompatibleBitmap;

public interface H5ScreenshotResultCallback {
    void onSuccess(CompatibleBitmap bitmap);

    void onFail(Exception e);
}
