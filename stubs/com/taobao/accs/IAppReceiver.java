/*
 * Stand-in for the push SDK's app receiver (com.taobao.accs; the SDK cannot be had here).
 */
package com.taobao.accs;

import java.util.Map;

public interface IAppReceiver {

    void onBindApp(int errorCode);

    void onUnbindApp(int errorCode);

    void onBindUser(String userId, int errorCode);

    void onUnbindUser(int errorCode);

    void onSendData(String dataId, int errorCode);

    void onData(String userId, String dataId, byte[] data);

    /**
     * @return the class name of the TaoBaseService that takes the service's data
     */
    String getService(String serviceId);

    Map<String, String> getAllServices();
}
