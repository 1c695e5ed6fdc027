package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description : 根据父级编码，查询分类请求对象
 */
@Data
public class QueryCategoryByParentCodeRequest extends IotBaseRequest {

    /**
     * 父级编码
     */
    @NotBlank(message = "parentCode不能为空")
    private String parentCode;
}
