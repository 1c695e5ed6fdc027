package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

/**
 * @Description : 查询父级分类请求对象
 */
@Data
public class QueryParentCategoryRequest extends IotBaseRequest {

    /**
     * 应用ID
     */
    private Long appId;

}
