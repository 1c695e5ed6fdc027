package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.DeviceHistoryDTO;
import com.ralrolia.pos.client.domain.OpenSearchResponse;
import com.ralrolia.pos.client.request.DeviceHistoryRequest;
import com.ralrolia.pos.common.base.CommonBizResult;
import com.ralrolia.pos.common.base.Pagination;

/**
 * 设备历史处理服务
 */
public interface DeviceHistoryService {


    /**
     * 查询历史列表
     *
     * @param request
     * @return
     */
    CommonBizResult<Pagination<DeviceHistoryDTO>> queryHistoryPage(DeviceHistoryRequest request);


    /**
     * 设备开放查询
     *
     * @param request
     * @return
     */
    CommonBizResult<OpenSearchResponse> openSearch(String request);
}
