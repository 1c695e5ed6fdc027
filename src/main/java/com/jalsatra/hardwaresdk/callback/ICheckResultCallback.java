/*
 * Single-method callback that hands back a check's result as a string.
 */
package com.jalsatra.hardwaresdk.callback;

public interface ICheckResultCallback {
    void onResult(String data);
}
