/*
 * Holds a shop's internal id, external id, ISV enum and demo flag as boxed values, so each may
 * stay null; equality includes base fields.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.client.enums.IsvEnum;
import com.ralrolia.pos.common.base.BaseRequest;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ShopInfoRequest extends BaseRequest {
    private Long shopId;
    private String outShopId;
    private IsvEnum isvEnum;
    private Boolean demoShop;
}
