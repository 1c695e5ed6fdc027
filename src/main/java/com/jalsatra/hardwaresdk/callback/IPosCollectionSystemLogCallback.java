/*
 * Callback that receives collected system log text, or a failure notice carrying no data.
 */
package com.jalsatra.hardwaresdk.callback;

/**
 * Description：结果回调接口
 */
public interface IPosCollectionSystemLogCallback {
    void collectionSuccess(String data);

    void collectionFailed();
}
