package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设备分组查询请求
 *
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class DeviceGroupQueryRequest extends BaseRequest {

    /**
     * 分组ID
     */
    private String groupId;

    /**
     * 分组名称
     */
    private String groupName;

    /**
     * 外部门店ID
     */
    private Long outShopId;

    /**
     * 商铺ID
     */
    private Long shopId;

    /**
     * ISV
     */
    @NotNull
    private IsvEnum isv;
}
