/*
 * Carries a device group's data: group id and name, shop and brand ids, creator, source and
 * business mode; when bean validation runs, a missing, empty or whitespace-only name or a null
 * mode is rejected.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@Data
public class DeviceGroupRequest extends BaseRequest {


    /**
     * 设备分组id
     */
    private String groupId;

    /**
     * 设备分组名称
     */
    @NotBlank
    private String groupName;

    /**
     * 门店出参id
     */
    private Long outShopId;

    /**
     * 品牌出参id
     */
    private Long outBrandId;

    /**
     * 门店id
     */
    private Long shopId;

    /**
     * 创建人id
     */
    private String creatorId;

    /**
     * 创建人名称
     */
    private String creatorName;

    /**
     * 创建来源
     */
    private String source;

    /**
     * 经营模式
     */
    @NotNull
    private IsvEnum isv;

}
