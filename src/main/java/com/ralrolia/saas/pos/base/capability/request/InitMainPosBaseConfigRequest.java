/*
 * Request that carries only a nullable Long shop ID, with a Lombok getter and toString.
 */
package com.ralrolia.saas.pos.base.capability.request;

import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
public class InitMainPosBaseConfigRequest {
    private Long shopId;

    public void setShopId(Long shopId) {
        this.shopId = shopId;
    }
}
