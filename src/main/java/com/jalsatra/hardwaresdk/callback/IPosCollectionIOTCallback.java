/*
 * Callback that receives collected IOTData on success, or a failure notice carrying no data.
 */
package com.jalsatra.hardwaresdk.callback;

import com.jalsatra.hardwaresdk.entity.IOTData;

/**
 * Description：结果回调接口
 */
public interface IPosCollectionIOTCallback {
    void collectionSuccess(IOTData data);

    void collectionFailed();
}
