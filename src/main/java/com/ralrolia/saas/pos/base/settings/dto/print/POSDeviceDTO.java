/*
 * Describes one POS device by id, MAC address and pad number, plus three Boolean role flags, with
 * getters and setters generated by Lombok.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Because callSuper is set, the generated toString also includes Object's toString for this
 * instance.
 */
@Getter
@Setter
@ToString(callSuper = true,exclude = {})
public class POSDeviceDTO {
    /**
     * id
     */
    private String id;
    /**
     * 设备mac地址
     */
    private String deviceMac;
    /**
     * 该设备号
     */
    private Integer padNo;
    /**
     * 是否开启主机终端,  true: 是   false:否
     */
    private Boolean isMainPos;
    /**
     *  是否为kds设备
     */
    private Boolean isKdsDevice;
    /**
     * 是否开始美味餐支持
     */
    private Boolean isDelicaciesMeal;
}
