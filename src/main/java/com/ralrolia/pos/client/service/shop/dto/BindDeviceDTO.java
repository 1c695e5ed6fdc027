package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.service.shop.enums.BindPlatformEnum;
import lombok.Data;

/**
 * 门店已绑定设备
 * 
 */
@Data
public class BindDeviceDTO {
    /**
     * mac地址
     */
    private String mac;

    /**
     * 设备序列号
     */
    private String sn;

    /**
     * 商户号
     */
    private String commercialId;

    /**
     * 是否启用
     */
    private Boolean isActive;

    /**
     * 绑定平台
     */
    private BindPlatformEnum bindPlatformEnum;
}
