package com.ralrolia.pos.client.service.shop.request;

import lombok.Data;

/**
 * 添加店铺白名单 Request
 */

@Data
public class AddDeviceShopWhitelistRequest {

    /**
     * shop（店铺信息）
     */
    private String shopInfo;

    /**
     * outShopId（第三方店铺id）
     */
    private String outShopId;

    /**
     * userInfo（操作用户信息）
     */
    private String userInfo;

}
