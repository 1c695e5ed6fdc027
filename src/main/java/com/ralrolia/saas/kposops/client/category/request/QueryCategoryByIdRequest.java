package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description : 根据ID查询对象
 */
@Data
public class QueryCategoryByIdRequest extends IotBaseRequest {

    /**
     * ID
     */
    @NotNull(message = "ID不能为空")
    private Long id;
}
