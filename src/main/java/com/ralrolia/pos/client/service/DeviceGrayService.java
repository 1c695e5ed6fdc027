package com.ralrolia.pos.client.service;

/**
 * 设备灰度管理服务类
 */
public interface DeviceGrayService {

    /**
     * 根据设备判断是否使用契约
     * @return
     */
    Boolean useContractByDeviceType(Integer deviceType, Boolean isOldPrice, Boolean isOldShop);

    /**
     * 根据店铺Id判断是否使用契约
     * @return
     */
    Boolean useContractByOutShopId(String outShopId);

    /**
     * @param shopId
     * @return
     */
    Boolean useContractByShopId(Long shopId);
}
