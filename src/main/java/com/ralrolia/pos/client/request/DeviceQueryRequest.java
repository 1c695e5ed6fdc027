/*
 * Holds optional filters for looking up devices. No field has a constraint, so any combination
 * passes, including none at all. The generated toString includes the inherited BaseRequest fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class DeviceQueryRequest extends BaseRequest {

    private String deviceId;

    private List<String> deviceIds;

    private String groupId;

    private Long outShopId;

    private Long shopId;

    private Long deviceTypeId;

    private String outDeviceId;

    private IsvEnum isv;

    private String deviceType;

    private String deviceUsage;

    /**
     * 是否需要检测匹配设备 在线离线状态
     */
    private Boolean needCheckOnlineStatus = Boolean.TRUE;

    private Boolean allowSelfBindCheck;

    /**
     * 是否展示打印机
     * */
    private Boolean displayPrinter;

    private String shopName;

    private Boolean checkCurrent = Boolean.TRUE;

    /**
     * 是否强制刷新真实状态
     */
    private Boolean sync = false;

    private List<String> deviceScops;
}
