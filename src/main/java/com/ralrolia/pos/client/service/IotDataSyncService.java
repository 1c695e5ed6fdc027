package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.request.DataSyncRequest;
import com.ralrolia.pos.client.response.DataSyncResponse;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * 同步db接口
 */
public interface IotDataSyncService {
    /**
     * 根据时间同步数据
     *
     * @param request 请求参数
     * @return 结果
     */
    CommonBizResult<DataSyncResponse> syncDataByDate(DataSyncRequest request);

    /**
     * 批量同步
     *
     * @param batch
     * @return
     */
    CommonBizResult<DataSyncResponse> syncDataByBatch(int batch);
}
