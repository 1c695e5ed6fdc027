package com.ralrolia.saas.kposops.client.category.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description : 删除分类请求对象
 */
@Data
public class DeleteCategoryRequest extends IotBaseRequest {

    /**
     * ID
     */
    @NotNull(message = "id不能为空")
    private Long id;

}
