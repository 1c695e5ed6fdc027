/*
 * Builds a data-link client by running one creation action through the action template. That
 * action validates the config, stores it in the sync context, starts the worker pool, creates the
 * RPC proxy from the gateway client, initialises the fetcher and attaches it to the client, then
 * starts trace processing. Validation runs first, so a missing deviceId or gateway client throws
 * before any context, pool or proxy is set up.
 */
package com.ralrolia.saas.pos.sync.pos.sdk;

import com.ralrolia.saas.pos.common.trace.executor.EagleEyeThreadPoolExecutor;
import com.ralrolia.saas.pos.sync.pos.sdk.core.DataFetcher;
import com.ralrolia.saas.pos.sync.pos.sdk.core.DataLinkExecutor;
import com.ralrolia.saas.pos.sync.pos.sdk.core.SyncContext;
import com.ralrolia.saas.pos.sync.pos.sdk.core.TraceProcessor;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.impl.DefaultDataLinkClientImpl;
import com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientAction;
import com.ralrolia.saas.pos.sync.pos.sdk.template.ClientActionTemplate;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class DataLinkClientFactory {

    public static DataLinkClient getClient(DataLinkClientCfg cfg) {

        DefaultDataLinkClientImpl client = DefaultDataLinkClientImpl.getInstance();
        ClientActionTemplate.doAction(new ClientAction() {
            @Override
            public DataLinkClientActionType actionType() {
                return DataLinkClientActionType.CLIENT_CREATE;
            }

            @Override
            public void execute() {

                cfg.validate();

                SyncContext.setRpcContext(cfg);

                DataLinkExecutor.init(createThreadPool(cfg));

                // One proxy is created here and shared by the fetcher and the trace processor.
                DataLinkRpc rpc = cfg.getSaasGwClient().create(DataLinkRpc.class);
                DataFetcher dataFetcher = DataFetcher.getInstance();

                // With defaults, requests ask for 1000 records and use a retry count of 3.
                dataFetcher.init(rpc, cfg.getSyncRequestedSize(), cfg.getRetry());
                client.setDataFetcher(dataFetcher);

                TraceProcessor.getInstance().start(rpc);

            }
        });

        return client;
    }


    private static EagleEyeThreadPoolExecutor createThreadPool(final DataLinkClientCfg cfg) {
        // Core and maximum size are both syncWorkers, so the pool has a fixed size (3 by default).
        // Tasks beyond that wait in a queue bounded by workQueueCapacity (50 by default).
        return new EagleEyeThreadPoolExecutor(cfg.getSyncWorkers(), cfg.getSyncWorkers(), 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(cfg.getWorkQueueCapacity()), new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                // Each new thread gets its own new ThreadGroup named "data-link" rather than a
                // shared group.
                return new Thread(new ThreadGroup("data-link"), r);
            }
        });
    }
}
