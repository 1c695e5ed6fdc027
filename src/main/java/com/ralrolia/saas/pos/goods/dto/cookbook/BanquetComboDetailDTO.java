/*
 * Describes one item inside a combo: the dish and its SKU, an item quantity and a separate ordered
 * quantity, both BigDecimal so fractional amounts fit, each with its own unit name.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BanquetComboDetailDTO {

    /**
     * 单品ID
     */
    private String dishId;

    /**
     * 单品Sku
     */
    private String skuId;

    /**
     * 单品名称
     */
    private String dishName;
    /**
     * 单品数量
     */
    private BigDecimal dishNum;

    /**
     * 下单数量
     */
    private BigDecimal orderUnitNum;

    private String unitName;

    private String orderUnitName;

    /**
     * 双单位称重菜标识
     */
    private String doubleUnitWeighDishFlag;

}
