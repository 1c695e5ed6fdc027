package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备分组删除请求
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DeviceGroupDelRequest extends BaseRequest {

    /**
     * 组ID
     */
    @NotBlank
    private String groupId;

    /**
     * 外部门店ID
     */
    private Long outShopId;

    /**
     * 商铺ID
     */
    private Long shopId;

    /**
     * 品牌ID
     */
    private Long outBrandId;

    /**
     * 用户ID
     */
    private String userId;

    /**
     * 用户名称
     */
    private String userName;

    /**
     * 来源
     */
    private String source;

    /**
     * ISV
     */
    @NotNull
    private IsvEnum isv;
}
