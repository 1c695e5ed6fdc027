/*
 * Contract for a recording backend, used to start, stop and finish a recording, report whether
 * recording is on, and accept collected data.
 */
package com.ralrolia.saas.pos.common.emulate.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.emulate.dto.CollectDTO;
import com.ralrolia.saas.pos.common.emulate.request.BaseRecordRequest;
import com.ralrolia.saas.pos.common.emulate.request.StartRecordRequest;

/**
 * Implementations are found by ClientManager through ServiceLoader. At most one may be registered,
 * and none at all when a ReplayClient is also registered.
 */
public interface RecordClient {
    /**
     * 开始录制
     */
    CommonBizResult<Boolean> startRecord(StartRecordRequest req);

    /**
     * 停止录制
     */
    CommonBizResult<Boolean> stopRecord(BaseRecordRequest req);

    /**
     * 完成记录
     */
    CommonBizResult<Boolean> finishRecord(BaseRecordRequest req);

    /**
     * 判断录制是否开启
     */
    CommonBizResult<Boolean> isRecordOpen();

    /**
     * 收集录制数据
     */
    void collect(CollectDTO collectDTO);
}
