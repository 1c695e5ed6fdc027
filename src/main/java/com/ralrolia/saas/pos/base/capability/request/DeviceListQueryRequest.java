/*
 * Request that narrows a device list query by store shop ID. Lombok's toString also prints the
 * inherited BaseRequest fields, and the field carries TextOrder position 1.
 */
package com.ralrolia.saas.pos.base.capability.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.web.bind.annotation.TextOrder;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString(callSuper = true)
public class DeviceListQueryRequest extends BaseRequest {
    @TextOrder(1)
    private String storeShopId;

    public void setStoreShopId(String storeShopId) {
        this.storeShopId = storeShopId;
    }
}
