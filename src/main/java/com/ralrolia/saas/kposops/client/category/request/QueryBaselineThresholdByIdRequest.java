package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description : 根据ID查询基线指标请求参数
 */
@Data
public class QueryBaselineThresholdByIdRequest extends IotBaseRequest {
    /**
     * ID
     */
    @NotNull(message = "id不能为空")
    private Long id;
}
