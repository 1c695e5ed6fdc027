/*
 * Extends the base success, failure reason, mac and sn fields with the activated device id, shop
 * ids and activation platform.
 */
package com.ralrolia.pos.client.service.active.dto;

import com.ralrolia.pos.client.service.active.enums.ActivePlatformEnum;
import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ActiveResultDTO extends ActiveBaseResultDTO {

    /**
     * 设备id
     */
    private String deviceId;

    /**
     * 商户id
     */
    private Long shopId;

    /**
     * 外部门店id
     */
    private String outShopId;

    /**
     * 激活平台
     */
    private ActivePlatformEnum activePlatform;
}
