package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBasePageRequest;

import lombok.Data;

/**
 * @Description : 分页查询请求参数
 */
@Data
public class QueryPageBaselineThresholdRequest extends IotBasePageRequest {
    /**
     * 分组编码
     */
    private String categoryCode;
}
