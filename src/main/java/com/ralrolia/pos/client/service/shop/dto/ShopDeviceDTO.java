/*
 * Carries the unpaged result of queryShopDevice: master/slave status, device list and KPOS store
 * flag.
 */
package com.ralrolia.pos.client.service.shop.dto;

import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.MasterSlaveStatusDTO;
import lombok.Data;

import java.util.List;

@Data
public class ShopDeviceDTO {
    /**
     * 双机主副机状态
     */
    private MasterSlaveStatusDTO masterSlaveDTO;

    /**
     * 设备列表
     */
    private List<DeviceDTO> deviceList;

    /**
     * 是否是KPOS门店
     */
    private Boolean kposType;
}
