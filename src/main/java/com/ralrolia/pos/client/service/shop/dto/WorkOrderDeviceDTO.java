package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.enums.OperateSourceEnum;
import com.ralrolia.pos.client.service.shop.enums.BindPlatformEnum;
import lombok.Data;

/**
 * 设备信息-工单专用
 */
@Data
public class WorkOrderDeviceDTO {
    /**
     * 设备mac地址
     */
    private String mac;
    /**
     * 设备sn
     */
    private String sn;
    /**
     * 设备机型
     */
    private String deviceType;
    /**
     * 设备padNo
     */
    private String padNo;
    /**
     * 应用类型
     */
    private String appType;
    /**
     * 应用类型名称
     */
    private String appTypeName;
    /**
     * osType
     */
    private String osType;
    /**
     * osVersion
     */
    private String versionName;
    /**
     * 设备商户号
     */
    private Long commercialId;
    /**
     * 设备所在机构ID
     */
    private String directoryId;
    /**
     * 设备所在机构名称
     */
    private String directoryName;
    /**
     * 设备所在机构num
     */
    private String directoryNumber;
    /**
     * 设备品牌型号
     */
    private String goodsName;
    /**
     * 是否是主设备
     */
    private Boolean mainDevice;
    /**
     * 机器绑定平台
     */
    private BindPlatformEnum bindPlatform;
    /**
     * 操作来源
     */
    private OperateSourceEnum operateSource;
}
