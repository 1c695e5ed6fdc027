/*
 * Device authorization details: brand and shop ids as Long, plus device and client app ids as
 * strings.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class DeviceAuthInfoResponse {

    /**
     * 商户号
     */
    private Long brandId;

    /**
     * 门店id
     */
    private Long shopId;

    private String deviceId;

    /**
     * 客户端 ID
     */
    private String appId;

}
