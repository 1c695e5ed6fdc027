/*
 * Contract for a replay backend. It reports replay state, opens and closes replay, serves recorded
 * data as single mock records, converted objects or lists, and runs SQL requests.
 */
package com.ralrolia.saas.pos.common.emulate.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.RecordDTO;
import com.ralrolia.saas.pos.common.emulate.request.ExecuteSqlRequest;
import com.ralrolia.saas.pos.common.emulate.request.OpenReplayRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockDataRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryMockGenObjectRequest;
import com.ralrolia.saas.pos.common.emulate.request.QueryReplayDataRequest;

import java.util.List;

/**
 * Implementations are found by ClientManager through ServiceLoader. At most one may be registered,
 * and none at all alongside a RecordClient.
 */
public interface ReplayClient {
    /**
     * EmulateAssist.isReplayMode reads this. The fallback client answers success with false.
     */
    CommonBizResult<Boolean> isReplayMode();

    /**
     * 判断回放是否开启
     */
    CommonBizResult<Boolean> isReplayOpen();

    /**
     * 查询录制的mock数据
     */
    CommonBizResult<RecordDTO> queryMockData(QueryMockDataRequest queryMockDataRequest);

    /**
     * 查询录制数据，有内部进行转换
     */
    <R> CommonBizResult<R> queryMockGenObject(QueryMockGenObjectRequest request);

    /**
     * 开启回放
     */
    CommonBizResult<Boolean> open(OpenReplayRequest req);

    /**
     * 关闭回放
     */
    CommonBizResult<Boolean> close();

    /**
     * 查询录制数据
     */
    CommonBizResult<List<RecordDTO>> queryReplayData(QueryReplayDataRequest request);

    /**
     * 执行Sql
     */
    CommonBizResult<Boolean> execSql(ExecuteSqlRequest request);
}
