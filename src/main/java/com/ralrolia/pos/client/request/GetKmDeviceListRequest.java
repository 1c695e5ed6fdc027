/*
 * Data holder for outside shop, brand and employee IDs plus caller device details, with Lombok
 * @Data accessors, equality and toString.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class GetKmDeviceListRequest extends BaseRequest {

    private String outShopId;
    private String outBrandId;
    private String outEmployeeId;


    //请求端设备标识
    private String osType;

    //请求端key
    private String appKey;

    //请求端用户设备唯一标识
    private String deviceKey;

}
