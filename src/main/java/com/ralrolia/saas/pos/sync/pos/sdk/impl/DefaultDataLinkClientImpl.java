/*
 * Implements the data-link client as a lazily created singleton that routes each public operation
 * through the inherited doAction template, tagged with a DataLinkClientActionType. Every action
 * body delegates to a DataFetcher supplied through setDataFetcher, so that setter must run before
 * any operation, or the dereference fails. Requests are built from the shared RPC context in
 * SyncContext, so refreshContext changes what later config and fetch requests carry. Results made
 * inside the anonymous actions are passed out through one-element arrays, because anonymous
 * classes can only capture effectively final locals.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.impl;

import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClient;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.core.DataFetcher;
import com.ralrolia.saas.pos.sync.pos.sdk.core.SyncContext;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleConfig;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataCfgRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientAction;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientActionTemplate;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

/**
 * DataLinkClient接口实现
 */
public class DefaultDataLinkClientImpl extends ClientActionTemplate implements DataLinkClient {

    /**
     * Volatile, so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DefaultDataLinkClientImpl INSTANCE;

    /**
     * Volatile, so that a fetcher set on one thread is visible to actions run on another; it is
     * null until setDataFetcher is called.
     */
    private volatile DataFetcher dataFetcher;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private DefaultDataLinkClientImpl() {}

    public void setDataFetcher(DataFetcher dataFetcher) {
        this.dataFetcher = dataFetcher;
    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check, done
     * under the lock, stops two threads that both saw null from each creating an instance.
     */
    public static DefaultDataLinkClientImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (DefaultDataLinkClientImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DefaultDataLinkClientImpl();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void destroy() {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.DESTROY;
            }

            @Override
            public void execute() {
                // Only the fetcher is stopped; INSTANCE is not cleared, so getInstance keeps
                // returning this same object afterwards.
                dataFetcher.stop();
                LoggerUtil.info("dataLink client destroyed");
            }
        });
    }

    @Override
    public DataModuleConfig getDataModuleConfig(String version) {
        // Starts as an empty config, so the caller gets a default object rather than null when the
        // RPC reports failure.
        DataModuleConfig[] dataModuleConfig = {new DataModuleConfig()};
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.GET_CONFIG;
            }

            @Override
            public void execute() {
                SyncDataCfgRpcRequest syncDataCfgRpcRequest = new SyncDataCfgRpcRequest();
                syncDataCfgRpcRequest.setContext(SyncContext.getRpcContext());
                syncDataCfgRpcRequest.setVersion(version);
                // Calls the config RPC through the fetcher's RPC handle; only a result with
                // isSuccess true replaces the default held in the array.
                SyncDataRpcResult<DataModuleConfig> moduleConfig = dataFetcher.getRpc().getModuleConfig(syncDataCfgRpcRequest);
                if (moduleConfig.isSuccess()) {
                    dataModuleConfig[0] = moduleConfig.getData();
                }
            }
        });
        return dataModuleConfig[0];
    }

    @Override
    public void registerDataCallBack(DataCallBack call) {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.CALLBACK_REGISTER;
            }

            @Override
            public void execute() {
                // Both a null callback and a second registration are rejected, so a fetcher ends
                // up with at most one callback.
                if (call == null) {
                    throw new IllegalArgumentException("dataCallBack can't be null");
                }
                if (dataFetcher.hasCallback()) {
                    throw new IllegalArgumentException("not allowed register DataCallBack again");
                }
                dataFetcher.registerCallback(call);
            }
        });
    }

    @Override
    public void fetchAsync(SyncDataRequest syncDataReq) {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.FETCH_DATA;
            }

            @Override
            public void execute() {
                // Copies the caller's request fields onto an RPC request stamped with the current
                // shared context; fetchSync builds the same request in the same way.
                SyncDataRpcRequest syncDataRpcRequest = new SyncDataRpcRequest();
                syncDataRpcRequest.setContext(SyncContext.getRpcContext());
                syncDataRpcRequest.setRequestId(syncDataReq.getRequestId());
                syncDataRpcRequest.setTriggerType(syncDataReq.getTriggerType());
                syncDataRpcRequest.setRequestedSize(syncDataReq.getRequestedSize());
                syncDataRpcRequest.setIncludeInvalid(syncDataReq.isIncludeInvalid());
                syncDataRpcRequest.setModules(syncDataReq.getModules());

                // trace data link message
                SyncContext.registerRequestOffsets(syncDataRpcRequest);
                // hand the request over to the fetcher
                dataFetcher.submit(syncDataRpcRequest);
            }
        });
    }

    @Override
    public SyncDataResult fetchSync(SyncDataRequest syncDataReq) {
        // A one-element holder lets the anonymous action return the fetched result; it stays null
        // if execute never reaches the assignment.
        SyncDataResult[] result = new SyncDataResult[1];
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.FETCH_DATA;
            }

            @Override
            public void execute() {
                SyncDataRpcRequest syncDataRpcRequest = new SyncDataRpcRequest();
                syncDataRpcRequest.setContext(SyncContext.getRpcContext());
                syncDataRpcRequest.setRequestId(syncDataReq.getRequestId());
                syncDataRpcRequest.setTriggerType(syncDataReq.getTriggerType());
                syncDataRpcRequest.setRequestedSize(syncDataReq.getRequestedSize());
                syncDataRpcRequest.setIncludeInvalid(syncDataReq.isIncludeInvalid());
                syncDataRpcRequest.setModules(syncDataReq.getModules());

                // trace data link message
                SyncContext.registerRequestOffsets(syncDataRpcRequest);
                // Offsets are registered before the fetch so that the exchange can be traced, and
                // they are removed once the fetcher returns a result.
                result[0] = dataFetcher.fetchSync(syncDataRpcRequest);
                // Runs only when fetchSync returns normally; if that call throws, this cleanup
                // line is skipped.
                SyncContext.cleanRequestOffsets(syncDataRpcRequest);
            }
        });

        // Returns whatever the fetcher produced, or null if execute did not assign it.
        return result[0];
    }

    @Override
    public void refreshContext(DataLinkClientCfg cfg) {
        doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.REFRESH_CONTEXT;
            }

            @Override
            public void execute() {
                // Replaces the shared RPC context that later getDataModuleConfig, fetchAsync and
                // fetchSync calls copy into their requests.
                SyncContext.setRpcContext(cfg);
            }
        });
    }
}
