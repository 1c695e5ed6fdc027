/*
 * Request payload carrying one printer's identity and network settings: shop, printer id, serial
 * number, IP, gateway, netmask, print mode and firmware version, all plain fields with no
 * validation.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates accessors, toString, equals and hashCode, and with callSuper true equality also
 * compares the inherited base fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadPrinterInfoRequest extends IotBaseRequest {

    private static final long serialVersionUID = 5728720405625687250L;
    /**
     * 门店id
     */
    private String shopId;
    
    /**
     * 打印机id
     */
    private Long printerId;
    
    /**
     * 打印机序列号
     */
    private String sn;
    
    /**
     * IP地址
     */
    private String ipAddress;
    
    
    /**
     * 网关地址
     */
    private String gatewayAddress;
    
    /**
     * 子网掩码
     */
    private String netmaskAddress;
    
    /**
     * 智能打印模式
     */
    private String intelligentPrinterMode;
    
    /**
     * 固件版本
     */
    private String firmwareVersion;
}
