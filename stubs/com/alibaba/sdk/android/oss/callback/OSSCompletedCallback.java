/*
 * Stand-in for the object storage SDK (com.alibaba.sdk.android.oss, outside code, not used from a
 * registry here): only the members the device SDK calls. OSSClient uploads by a plain HTTP PUT of
 * the file to <endpoint>/<bucket>/<objectKey>.
 */
package com.alibaba.sdk.android.oss.callback;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

public interface OSSCompletedCallback<T1, T2> {

    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, ClientException clientException, ServiceException serviceException);
}
