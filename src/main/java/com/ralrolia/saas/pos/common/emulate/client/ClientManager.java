/*
 * Finds at most one RecordClient and one ReplayClient with the Java ServiceLoader, lazily and once
 * per successful construction, and hands them out through static getters. When no provider of a
 * kind is found, a built-in default stands in, so callers never get null. The default clients
 * report recording and replay as off, return null data for queries, and answer a start or open
 * with an error result. Registering both a record provider and a replay provider makes
 * construction fail.
 */
package com.ralrolia.saas.pos.common.emulate.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.enums.EmulateErrorCodes;
import com.ralrolia.saas.pos.common.emulate.request.BaseRecordRequest;
import com.ralrolia.saas.pos.common.emulate.request.ExecuteSqlRequest;
import com.ralrolia.saas.pos.common.emulate.request.OpenReplayRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockGenObjectRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryReplayDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.StartRecordRequest;

import java.util.List;
import java.util.ServiceLoader;

public final class ClientManager {
    /**
     * volatile is needed by the double-checked locking in getInstance, so another thread never
     * sees a partly built manager.
     */
    private static volatile ClientManager instance;

    /**
     * Fallback replay client. Its mode and open checks succeed with false, its queries succeed
     * with null data, close succeeds, and execSql succeeds with false.
     */
    private static final ReplayClient DEF_REPLAY_CLIENT = new ReplayClient() {

        @Override
        public CommonBizResult<Boolean> isReplayMode() {
            return CommonBizResult.success(false);
        }

        @Override
        public CommonBizResult<Boolean> isReplayOpen() {
            return CommonBizResult.success(false);
        }

        @Override
        public CommonBizResult<RecordDTO> queryMockData(QueryMockDataRequest request) {
            return CommonBizResult.success(null);
        }

        @Override
        public <R> CommonBizResult<R> queryMockGenObject(QueryMockGenObjectRequest request) {
            return CommonBizResult.success(null);
        }

        @Override
        public CommonBizResult<Boolean> open(OpenReplayRequest request) {
            // Open is the one replay call that fails, with SYSTEM_ERROR, so a caller that tries to
            // start replay learns that no replay provider is present.
            return CommonBizResult.error(EmulateErrorCodes.SYSTEM_ERROR.getCode(), "暂未集成回放功能");
        }

        @Override
        public CommonBizResult<Boolean> close() {
            return CommonBizResult.success(true);
        }

        @Override
        public CommonBizResult<List<RecordDTO>> queryReplayData(QueryReplayDataRequest request) {
            return CommonBizResult.success(null);
        }

        @Override
        public CommonBizResult<Boolean> execSql(ExecuteSqlRequest request) {
            return CommonBizResult.success(false);
        }
    };

    /**
     * Fallback record client. Its startRecord fails with SYSTEM_ERROR, stop and finish succeed
     * with true, isRecordOpen succeeds with false, and collect discards its input.
     */
    private static final RecordClient DEF_RECORD_CLIENT = new RecordClient() {

        @Override
        public CommonBizResult<Boolean> startRecord(StartRecordRequest request) {
            return CommonBizResult.error(EmulateErrorCodes.SYSTEM_ERROR.getCode(), "未集成录制");
        }

        @Override
        public CommonBizResult<Boolean> stopRecord(BaseRecordRequest request) {
            return CommonBizResult.success(true);
        }

        @Override
        public CommonBizResult<Boolean> finishRecord(BaseRecordRequest request) {
            return CommonBizResult.success(true);
        }

        @Override
        public CommonBizResult<Boolean> isRecordOpen() {
            return CommonBizResult.success(false);
        }

        @Override
        public void collect(CollectDTO collectDTO) {
        }
    };

    private RecordClient recordClient;
    private ReplayClient replayClient;

    /**
     * Each loop throws a RuntimeException on finding a second provider of its kind. The check that
     * both kinds are present has to run before the defaults are filled in; after that step both
     * fields are always non-null, and the check would always throw.
     */
    private ClientManager() {
        for (RecordClient client : ServiceLoader.load(RecordClient.class)) {
            if (this.recordClient != null) {
                throw new RuntimeException("EmulateClient实例只能有一个");
            }
            this.recordClient = client;
        }
        for (ReplayClient client : ServiceLoader.load(ReplayClient.class)) {
            if (this.replayClient != null) {
                throw new RuntimeException("EmulateReplayClient实例只能有一个");
            }
            this.replayClient = client;
        }
        if (this.recordClient != null && this.replayClient != null) {
            throw new IllegalStateException("录制和回放不能同时集成");
        }

        if (this.replayClient == null) {
            this.replayClient = DEF_REPLAY_CLIENT;
        }

        if (this.recordClient == null) {
            this.recordClient = DEF_RECORD_CLIENT;
        }
    }

    /**
     * Double-checked locking. If the constructor throws, instance stays null, so the next call
     * runs the ServiceLoader lookup again.
     */
    private static ClientManager getInstance() {
        if (instance == null) {
            synchronized (ClientManager.class) {
                if (instance == null) {
                    instance = new ClientManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the discovered provider or DEF_RECORD_CLIENT, never null once construction succeeds.
     */
    public static RecordClient getRecordClient() {
        return getInstance().recordClient;
    }

    public static ReplayClient getReplayClient() {
        return getInstance().replayClient;
    }
}
