/*
 * Filter fields for a paged bound-device query; paging comes from BasePageRequest, and because
 * callSuper is false, equals and hashCode ignore the inherited fields while toString includes
 * them.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 绑定设备查询使用的Request
 */
@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class BindDeviceQueryRequest extends BasePageRequest {

    private Long storeId;

    private String storeName;

    private String deviceModelName;

    private String deviceModelCode;

    private String deviceTypeId;

    private String onlineState;

    private String sn;

    private String productName;

    /**
     * A list, so several out device ids can be given in one query.
     */
    private List<String> outDeviceIds;


    private String DeviceId;

    /**
     * 分组id
     */
    private String groupId;

    private String outShopId;

    private IsvEnum isv;
}
