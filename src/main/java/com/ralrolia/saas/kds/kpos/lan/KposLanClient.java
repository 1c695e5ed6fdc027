/*
 * Connection contract used by KposLanManager: topic subscription, connect, disconnect and liveness
 * check.
 */
package com.ralrolia.saas.kds.kpos.lan;

public interface KposLanClient {

    void connect();

    void subscribe(String topic, KposSubscribeListener listener);

    void disconnect();

    boolean checkConnect();
}
