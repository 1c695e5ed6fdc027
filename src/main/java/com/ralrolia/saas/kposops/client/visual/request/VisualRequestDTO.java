/*
 * Request for VisualClient.visual: the fields of IotBaseRequest plus a visual number, shop id and
 * visual type, all plain strings stored without checks.
 */
package com.ralrolia.saas.kposops.client.visual.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

public class VisualRequestDTO extends IotBaseRequest {
    /**
     * Fixed serialization id, used in place of one the JVM would compute from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String visualNo;

    private String shopId;

    private String visualType;

    public String getVisualType() {
        return visualType;
    }

    public void setVisualType(String visualType) {
        this.visualType = visualType;
    }

    public String getVisualNo() {
        return visualNo;
    }

    public void setVisualNo(String visualNo) {
        this.visualNo = visualNo;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }
}
