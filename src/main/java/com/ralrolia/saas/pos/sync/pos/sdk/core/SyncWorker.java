/*
 * Runnable that performs one fetch-and-consume cycle on a pool thread, with the request's id and
 * trigger type placed in MessageTraceContext for the length of that run.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.context.MessageTraceContext;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;

public class SyncWorker  implements Runnable{

    private SyncDataRpcRequest syncDataRpcRequest;

    private DataFetcher dataFetcher;

    public SyncWorker(SyncDataRpcRequest syncDataRpcRequest, DataFetcher dataFetcher) {
        this.syncDataRpcRequest = syncDataRpcRequest;
        this.dataFetcher = dataFetcher;
    }


    @Override
    public void run() {
        MessageTraceContext.setMsgId(syncDataRpcRequest.getRequestId());
        MessageTraceContext.setTriggerType(syncDataRpcRequest.getTriggerType());
        // Cleared in finally so a pooled thread never carries this request's trace values into its
        // next task, even when the fetch throws.
        try {
            dataFetcher.fetchAndCallback(syncDataRpcRequest);
        } finally {
            MessageTraceContext.clear();
        }
    }
}
