package com.ralrolia.pos.client.device.response;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

// 设备列表搜索 response
@Getter
@Setter
@ToString(callSuper = true)
public class DeviceSearchDTO extends GenDeviceDTO {
    // 设备类型
    private String deviceTypeName;
    // 标签
    private List<String> tagIds;
    // 分组名称
    private String groupName;
    // 操作系统
    private String osVersion;
    // 联网方式
    private String netState;
    // Mac地址
    private String mac;
    // IPv6地址
    private String ipv6;
    // 软件版本
    private String appVersion;
    // 固件版本
    private String versionCode;
    // 画面类型
    private String screenTypeCode;
    // 所属门店
    private String shopName;
    // 激活时间
    private Date activeTime;
    /**
     * 当前所在分组id
     */
    private String deviceGroupId;
    /**
     * 所在分组组名
     */
    private String deviceGroupName;
    /**
     * 终端最后一次上报心跳时间
     */
    private Date lastOnlineTime;
    /**
     * 机器最后一次开机时间
     */
    private Date lastBootTime;
}
