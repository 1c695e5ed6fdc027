/*
 * Declares two store device lookups: one for a store's whole device list with dual-machine
 * master/slave status, and one for a paged list of bound devices.
 */
package com.ralrolia.pos.client.service.shop;

import com.ralrolia.pos.client.request.BindDeviceQueryRequest;
import com.ralrolia.pos.client.request.DeviceQueryRequest;
import com.ralrolia.pos.client.service.shop.dto.ShopDeviceDTO;
import com.ralrolia.pos.client.service.shop.dto.ShopDevicePageDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

/**
 * Both results are wrapped in CommonBizResult; queryShopDevicePage is the paged variant.
 */
public interface ShopDeviceSearchService {
    /**
     * 查询门店设备信息
     */
    CommonBizResult<ShopDeviceDTO> queryShopDevice(DeviceQueryRequest deviceQueryRequest);

    /**
     * 分页查询门店绑定设备
     */
    CommonBizResult<ShopDevicePageDTO> queryShopDevicePage(BindDeviceQueryRequest bindDeviceQueryRequest);
}
