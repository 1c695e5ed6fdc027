/*
 * Lombok-generated data holder for one property line bound to an order item by attachOrderItemId,
 * with a BigDecimal quantity and unit id, name and code.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.math.BigDecimal;

/**
 * Generated equals compares propNum with BigDecimal.equals, so values of 1.0 and 1.00 make two
 * otherwise identical models unequal.
 */
@Data
public class OrderItemPropModel {
    /**
     * 绑定的外决明细ID
     */
    private String attachOrderItemId;
    /**
     * 属性类型
     */
    private String propType;
    /**
     * 属性明细编码
     */
    private String propCode;
    /**
     * 属性明细名称
     */
    private String propName;
    /**
     * 属性值数量
     */
    private BigDecimal propNum;

    /**
     * 属性值单位id
     */
    private String unitId;

    /**
     * 属性值单位
     */
    private String unitName;
    /**
     * 属性值单位编码
     */
    private String unitCode;

    /**
     * 是否单独收费
     */
    private String singleBuy;

}
