/*
 * Holds one price option with an id, a name, a code, a Long amount and a sort order; Lombok
 * generates the accessors.
 */
package com.ralrolia.saas.pos.goods.dto.associate;

import com.ralrolia.saas.pos.goods.dto.AbstractBaseDTO;

import lombok.Getter;
import lombok.Setter;

/**
 * 菜品多价格
 *
 */
@Getter
@Setter
public class MultiPriceDTO extends AbstractBaseDTO {

    /**
     * 多价格ID
     */
    private String priceId;

    /**
     * 多价格名称
     */
    private String priceName;

    /**
     * 多价格Code
     */
    private String priceCode;

    /**
     * 多价格值
     */
    private Long price;

    /**
     * A primitive int, so an unset sort reads as 0 rather than null, unlike the boxed sort fields
     * in the other classes here.
     */
    private int sort;
}
