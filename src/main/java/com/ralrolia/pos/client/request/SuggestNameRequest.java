/*
 * Holds shopId, outShopId, isv, productModel and outDeviceId; with no superclass, Lombok's equals
 * and toString cover only these five fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;

import lombok.Data;

@Data
public class SuggestNameRequest {
    private Long shopId;

    private String outShopId;

    private IsvEnum isv;

    private String productModel;

    private String outDeviceId;
}
