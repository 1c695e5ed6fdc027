/*
 * Callback that receives collected IOT2Data on success, or a failure notice carrying no data.
 */
package com.jalsatra.hardwaresdk.callback;

import com.jalsatra.hardwaresdk.entity.IOT2Data;

public interface IPosCollectionIOT2Callback {
    void collectionSuccess(IOT2Data data);

    void collectionFailed();
}
