package com.ralrolia.pos.client.domain.nearcache;

import lombok.Data;

/**
 * POS设备查询条件
 */
@Data
public class PosDeviceDTO extends BaseDeviceDTO {

    /**
     * 门店ID
     */
    private String shopId;

    /**
     * 设备ID
     */
    private String deviceId;
}
