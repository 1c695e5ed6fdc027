package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseLoginRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * @Description : 添加分类请求对象
 */
@Data
public class AddCategoryRequest extends IotBaseLoginRequest {

    /**
     * 应用ID
     */
    @NotNull(message = "应用ID不能为空")
    private Long appId;

    /**
     * 分类编码
     */
    @NotBlank(message = "分类编码不能为空")
    private String code;

    /**
     * 分类名称
     */
    @NotBlank(message = "分类名称不能为空")
    private String name;

    /**
     * 父级编码
     */
    private String parentCode;

    /**
     * 描述
     */
    private String description;

    /**
     * 状态
     */
    private Integer status;


}
