package com.ralrolia.saas.kds.facade.fulfill.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import lombok.Data;

/**
 * @Description: 查询执行(出品、呼叫、配送)各状态数量
 */
@Data
public class QueryFulfillStatisticsRequest extends BaseRequest {

    /**
     * 档口ID
     */
    private Long stationId;
}
