/*
 * Declares the client operations: fetching sync data asynchronously or synchronously, registering
 * a data callback, refreshing context from a config, looking up a module's config, and destroying
 * the client.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

public interface DataLinkClient {

    void fetchAsync(SyncDataRequest request);

    SyncDataResult fetchSync(SyncDataRequest request);

    void registerDataCallBack(DataCallBack callBack);

    /**
     * Takes the same config type the factory validates when it builds the client.
     */
    void refreshContext(DataLinkClientCfg cfg);

    DataModuleConfig getDataModuleConfig(String moduleName);

    void destroy();
}
