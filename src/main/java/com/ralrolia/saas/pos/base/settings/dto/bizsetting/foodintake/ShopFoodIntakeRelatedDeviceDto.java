package com.ralrolia.saas.pos.base.settings.dto.bizsetting.foodintake;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * 门店取餐项目关联的设备
 */
@NoArgsConstructor
@Data
@ToString
@EqualsAndHashCode
public class ShopFoodIntakeRelatedDeviceDto {

    /**
     * id
     */
    private String id;

    /**
     * 设备标
     */
    private String deviceId;

    /**
     *  设备名
     */
    private String deviceName;
}
