/*
 * Describes one KPOS print order item as a tree. Sub-items, spice add-ons, box items and jointed
 * items reuse this same type, so nesting can go to any depth, while attribute add-ons use
 * KposPrintAttributeModel. Quantities are BigDecimal, so fractional counts stay exact.
 */
package com.ralrolia.saas.kds.model.print.kpos;

import lombok.Data;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.List;

@Data
public class KposPrintOrderItemModel {

    /**
     * 订单项ID
     */
    @Setter
    private String orderItemId;

    /**
     * 商品数量
     */
    @Setter
    private BigDecimal quantity;

    /**
     * 单品数量
     */
    @Setter
    private BigDecimal singleItemNum;

    /**
     * 订单单位物品数
     */
    @Setter
    private BigDecimal orderUnitNum;

    /**
     * 子品
     */
    @Setter
    private List<KposPrintOrderItemModel> subItemList;

    /**
     * 加料项
     */
    @Setter
    private List<KposPrintOrderItemModel> addSpiceList;

    /**
     * 盒子商品
     */
    @Setter
    private List<KposPrintOrderItemModel> boxItemList;

    /**
     * 商品相关加料
     */
    @Setter
    private List<KposPrintOrderItemModel> jointedItemList;

    /**
     * 属性加料
     */
    @Setter
    private List<KposPrintAttributeModel> addItemPropList;

    /**
     * 外部ID 业务方标识
     */
    @Setter
    private String outItemId;
}
