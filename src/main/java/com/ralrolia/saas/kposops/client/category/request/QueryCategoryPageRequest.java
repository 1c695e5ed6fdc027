package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBasePageRequest;

import lombok.Data;

/**
 * @Description : 分页查询请求对象
 */
@Data
public class QueryCategoryPageRequest extends IotBasePageRequest {

    /**
     * 应用ID
     */
    private Long appId;

    /**
     * 分类编码
     */
    private String code;


    /**
     * 分类名称
     */
    private String name;


}
