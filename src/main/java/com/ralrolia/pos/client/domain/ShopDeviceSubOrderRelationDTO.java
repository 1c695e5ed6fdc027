/*
 * Sorts one shop's devices by sub-order binding: kept devices, removed devices lacking a usable
 * sub-order, and sub-order ids no device uses.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;

import lombok.Data;

@Data
public class ShopDeviceSubOrderRelationDTO {
    private Long shopId;
    //调整后正常的设备列表
    private List<DeviceSubOrderRelationDTO> normalDeviceList;
    //剔除的设备是因为未绑定子订单或者绑定的子订单已经页面
    private List<DeviceSubOrderRelationDTO> noSubOrderDeviceList;
    //未被使用的子订单
    private List<String> noUseSubOrderList;
}
