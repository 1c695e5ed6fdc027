/*
 * Pulls sync data over the RPC, hands it to the registered callback and chains follow-up pulls.
 * submit queues a SyncWorker on DataLinkExecutor, which calls fetchAndCallback on a pool thread.
 * That method fetches with retries and reports failure, passes data through dataCallback, then
 * lets SyncIncrementHandler decide whether to submit the next page. The single instance shares
 * rpc, the default page size and the retry count set by init, and the callback set by
 * registerCallback. fetchSync is a blocking variant with no callback and no follow-up pull.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.call.DataCallBack;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.AckStatusEnum;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkClientActionType;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.DataLinkError;
import com.ralrolia.saas.pos.sync.pos.sdk.enums.MessageTraceAction;
import com.ralrolia.saas.pos.sync.pos.sdk.impl.DefaultDataLinkClientImpl;
import com.ralrolia.saas.pos.sync.pos.sdk.rpc.DataLinkRpc;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.DataLinkAckUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.SunfireUtils;

import java.util.List;

public class DataFetcher {
    /**
     * Lazily created single instance; volatile so the double-checked creation in getInstance
     * publishes a fully built object.
     */
    private static volatile DataFetcher INSTANCE=null;
    private DataLinkRpc rpc;
    /**
     * Page size written into requests that arrive without one, in submit and fetchSync.
     */
    private int syncRequestedSize;
    /**
     * Set by registerCallback and cleared by stop; volatile because pool threads read it on each
     * consume attempt while other threads may replace it.
     */
    private volatile DataCallBack callback;
    /**
     * Attempt limit shared by the fetch loop and the consume loop; with 0 or less, neither loop
     * makes any attempt.
     */
    private int retry;

    private DataFetcher() {
    }

    public static DataFetcher getInstance() {
        if (INSTANCE == null) {
            // Double-checked lazy creation under the DefaultDataLinkClientImpl class lock.
            synchronized (DefaultDataLinkClientImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DataFetcher();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Until this runs, retry is 0, so every fetch returns null without ever calling rpc.
     */
    public void init(DataLinkRpc rpc,int syncRequestedSize,int retry){
        this.rpc=rpc;
        this.syncRequestedSize = syncRequestedSize;
        this.retry=retry;
    }

    public DataLinkRpc getRpc() {
        return rpc;
    }

    public boolean hasCallback() {
        return callback != null;
    }

    /**
     * Clears every registered offset and shuts down the shared pool, waiting up to two seconds for
     * it to finish. Only then does it drop the callback, so tasks still running during the wait
     * can consume. Any consume attempt after that throws and counts as a failure.
     */
    public void stop() {
        SyncContext.clean();
        DataLinkExecutor.shutdown();
        callback = null;
    }

    public void submit(SyncDataRpcRequest syncDataRpcRequest) {
        // An empty module list means nothing to pull, so no worker is queued; this also ends a
        // chain when SyncIncrementHandler builds a next request in which every module has
        // finished.
        if (syncDataRpcRequest.getModules() == null || syncDataRpcRequest.getModules().size() == 0) {
            LoggerUtil.info("no modules no need fetch, request=[{}] ", syncDataRpcRequest.getRequestId());
            return;
        }
        // A caller-supplied size wins; only a missing one takes the configured default.
        if (syncDataRpcRequest.getRequestedSize() == null) {
            syncDataRpcRequest.setRequestedSize(syncRequestedSize);
        }
        // Returns at once; the fetch and the consume happen later on a pool thread.
        DataLinkExecutor.execute(new SyncWorker(syncDataRpcRequest, this));
        LoggerUtil.info("data fetching, requestId=[{}] ", syncDataRpcRequest.getRequestId());
    }

    public void fetchAndCallback(SyncDataRpcRequest syncDataRpcRequest) {
        //拉取数据
        SyncDataRpcResult<SyncDataResult> syncDataRpcResult = rpcFetchData(syncDataRpcRequest);
        // A null result means every attempt threw. A result that is not successful, or that
        // carries no data, is handled the same way: the request's module offsets are freed so
        // those modules can be pulled again, a FAIL trace is recorded, and no callback or
        // follow-up happens.
        if (syncDataRpcResult == null || !syncDataRpcResult.isSuccess() || syncDataRpcResult.getData() == null) {
            SyncContext.cleanRequestOffsets(syncDataRpcRequest);
            LoggerUtil.error("sync fail requestId={}, msgInfo: {}", syncDataRpcRequest,
                    syncDataRpcResult != null ? syncDataRpcResult.getMsgInfo() : null);
            DataLinkAckUtil.trace(MessageTraceAction.DATA_LINK_RES.name(), AckStatusEnum.FAIL,
                    syncDataRpcRequest.getModules());
            return;
        }
        // 全量全部同步完成打点
        if (syncDataRpcResult.getData().isAllCompleted()) {
            LoggerUtil.info("sync completed requestId={}", syncDataRpcRequest.getRequestId());
            DataLinkAckUtil.trace(MessageTraceAction.DATA_LINK_RES.name(), AckStatusEnum.SUCCESS,
                    syncDataRpcRequest.getModules());
        }
        //数据消费
        dataCallback(syncDataRpcRequest, syncDataRpcResult);
        //判断增量同步结果是否需要下次拉取
        new SyncIncrementHandler(this, syncDataRpcRequest, syncDataRpcResult).handle();
    }

    /**
     * Hands the result to the callback until it returns true or retry attempts are used; a thrown
     * exception and a false return both count as a failed attempt. A persisted ack is sent once:
     * SUCCESS when consumed, FAIL after the final failed attempt. A null callback makes each
     * attempt throw.
     */
    private void dataCallback(SyncDataRpcRequest syncDataRpcRequest,
        SyncDataRpcResult<SyncDataResult> syncDataRpcResult) {
        // The callback receives the data with this request's id copied onto it.
        syncDataRpcResult.getData().setRequestId(syncDataRpcRequest.getRequestId());
        // 消费失败重试
        int count = 1;
        boolean consumed = false;
        long consumeStart = 0;
        // With retry=3, a callback that returns false, then throws, then returns true fails
        // attempts 1 and 2. Attempt 3 sets consumed, count becomes 4, and one SUCCESS ack is sent.
        // Had attempt 3 failed too, ALL_RETRY_FAILED would be recorded and one FAIL ack sent
        // instead.
        while (count <= retry && !consumed) {
            try {
                consumeStart = System.currentTimeMillis();
                // A false return is neither logged nor reported; the loop simply tries again.
                consumed = callback.consumer(syncDataRpcResult.getData());
                if (consumed) {
                    LoggerUtil.info("consumed success, requestId={}, respondSize={}, moduleTotal={}",
                            syncDataRpcRequest.getRequestId(), syncDataRpcResult.getData().getRespondSize(),
                            syncDataRpcResult.getData().getModuleTotal());
                    SunfireUtils.ok(System.currentTimeMillis() - consumeStart, syncDataRpcRequest.getRequestId(),
                            syncDataRpcRequest, DataLinkClientActionType.CALLBACK);
                }
            } catch (Exception e) {
                LoggerUtil.error("consumed {} times failed, requestId={}, respondSize={}, moduleTotal={}", count,
                        syncDataRpcRequest.getRequestId(), syncDataRpcResult.getData().getRespondSize(),
                        syncDataRpcResult.getData().getModuleTotal(), e);
                // consumeStart is reset on each attempt, so the reported duration covers only the
                // attempt that failed.
                SunfireUtils.fail(System.currentTimeMillis() - consumeStart, syncDataRpcRequest.getModules(),
                        e.getMessage(), DataLinkClientActionType.CALLBACK, DataLinkError.LOCAL_DB_ERROR);
            }
            count++;
            AckStatusEnum ackStatusEnum = AckStatusEnum.SUCCESS;
            // count has already been advanced, so this holds only after the final attempt has
            // failed, and together with the check below it sends exactly one persisted ack per
            // request.
            if (count > retry && !consumed) {
                SunfireUtils.fail(System.currentTimeMillis() - consumeStart, syncDataRpcRequest.getRequestId(),
                        syncDataRpcResult.getData(), DataLinkClientActionType.CALLBACK,
                        DataLinkError.ALL_RETRY_FAILED);
                ackStatusEnum = AckStatusEnum.FAIL;
            }
            if (consumed || count > retry) {
                DataLinkAckUtil.ack(MessageTraceAction.PERSISTED.name(), ackStatusEnum, syncDataRpcRequest.getModules());
            }
        }

        // Offsets are freed whether or not consumption succeeded; afterCompleted runs only after a
        // successful consume. Offsets are cleared before afterCompleted, so a throwing
        // afterCompleted still frees the modules.
        if (syncDataRpcResult.getData().isAllCompleted()) {
            // 全部同步完成流程
            SyncContext.cleanRequestOffsets(syncDataRpcRequest);
            if (!consumed) {
                return;
            }
            try {
                // 回调
                callback.afterCompleted(syncDataRpcResult.getData());
                LoggerUtil.info("execute afterConsumed success, requestId={}",
                        syncDataRpcRequest.getRequestId());
            } catch (Exception e) {
                LoggerUtil.error("execute afterConsumed failed, requestId={}",
                        syncDataRpcRequest.getRequestId(), e);
            }
        }
    }

    /**
     * 远程数据拉取
     */
    private SyncDataRpcResult<SyncDataResult> rpcFetchData(SyncDataRpcRequest syncDataRpcRequest) {
        // One request trace is recorded per fetch, before any retry.
        DataLinkAckUtil.trace(MessageTraceAction.DATA_LINK_REQ.name(), AckStatusEnum.SUCCESS,
                syncDataRpcRequest.getModules());
        //多次重试拉取
        int count = 1;
        SyncDataRpcResult<SyncDataResult> syncDataRpcResult = null;
        // Taken once, so each reported duration covers all attempts made so far, not just the
        // latest.
        long sendMsgStart = System.currentTimeMillis();
        // Only a thrown exception causes another attempt; any returned result, even an
        // unsuccessful one, ends the loop and is left for the caller to judge.
        while (count <= retry && syncDataRpcResult == null) {
            try {
                syncDataRpcResult = rpc.fetchData(syncDataRpcRequest);
            } catch (Exception e) {
                LoggerUtil.error("sync {} times failed, requestId={} ", count, syncDataRpcRequest.getRequestId(), e);
                SunfireUtils.fail(System.currentTimeMillis() - sendMsgStart, syncDataRpcRequest.getRequestId(),
                        e.getMessage(), DataLinkClientActionType.FETCH_DATA, DataLinkError.GW_ERROR);
            }
            count++;
        }
        // True only when every attempt threw, or when retry is 0 or less and nothing was tried.
        if (count > retry && syncDataRpcResult == null) {
            SunfireUtils.fail(System.currentTimeMillis() - sendMsgStart, syncDataRpcRequest.getRequestId(),
                    syncDataRpcRequest, DataLinkClientActionType.FETCH_DATA, DataLinkError.ALL_RETRY_FAILED);
        }
        return syncDataRpcResult;
    }

    /**
     * 注册回调
     * @param callback 回调接口
     */
    public void registerCallback(DataCallBack callback) {
        // Replaces any earlier callback; a worker already inside dataCallback picks up the new one
        // on its next attempt.
        this.callback = callback;
        LoggerUtil.info("register callback success");
    }

    /**
     * 同步拉取（不走回调,同时不走增量同步)
     * @param syncDataRpcRequest
     * @return
     */
    public SyncDataResult fetchSync(SyncDataRpcRequest syncDataRpcRequest) {
        // Returns null both for an empty module list and when every fetch attempt threw.
        if (syncDataRpcRequest.getModules() == null || syncDataRpcRequest.getModules().size() == 0) {
            LoggerUtil.info("no modules no need fetch, request=[{}] ", syncDataRpcRequest.getRequestId());
            return null;
        }
        if (syncDataRpcRequest.getRequestedSize() == null) {
            syncDataRpcRequest.setRequestedSize(syncRequestedSize);
        }
        SyncDataRpcResult<SyncDataResult> syncDataRpcResult = rpcFetchData(syncDataRpcRequest);
        LoggerUtil.info("data fetching, requestId=[{}] ", syncDataRpcRequest.getRequestId());
        // A non-null but unsuccessful result still hands back whatever data it carries, so this
        // return alone does not show whether the fetch succeeded.
        return !ObjectUtil.isNull(syncDataRpcResult) ? syncDataRpcResult.getData() : null;
    }
}
