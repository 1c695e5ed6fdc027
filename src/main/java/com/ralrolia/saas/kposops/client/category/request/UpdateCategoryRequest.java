/*
 * Request for updating a category selected by id; Lombok @Data generates its getters, setters and
 * toString.
 */
package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

/***
 * 修改分类Request
 */
@Data
public class UpdateCategoryRequest extends IotBaseLoginRequest {

    /**
     * This is the only constrained field, so Bean Validation rejects only a null id.
     */
    @NotNull(message = "ID不能为空")
    private Long id;

    /**
     * 分类的名称
     */
    private String name;

    private String parentCode;

    private String description;

    private Integer status;

}
