/*
 * Request naming a shop and a device; plain @Data equality here compares only these two fields,
 * not those of BaseRequest.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;

@Data
public class QueryShopInfoRequest extends BaseRequest {

    /**
     * 门店id
     */
    private String shopId;

    /**
     * 设备id
     */
    private String deviceId;

}
