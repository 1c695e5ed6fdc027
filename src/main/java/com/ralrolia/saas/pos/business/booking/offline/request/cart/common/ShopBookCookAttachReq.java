/*
 * Records one chosen cook attach item and an optional price override for it.
 */
package com.ralrolia.saas.pos.business.booking.offline.request.cart.common;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The class does not tie changeTargetPrice to priceChangedFlag; each is set and read
 * independently.
 */
@Setter
@Getter
@ToString
@EqualsAndHashCode
public class ShopBookCookAttachReq {

    /**
     * 沟汁项ID
     */
    private String cookAttachId;

    /**
     * 是否更改了价格(Y:是,NULL或其它值:否)
     */
    private String priceChangedFlag;

    /**
     * 更改后的价格
     */
    private Long changeTargetPrice;
}
