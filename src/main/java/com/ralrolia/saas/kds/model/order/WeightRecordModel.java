/*
 * Mutable data holder that ties order, kitchen-order and item identifiers to a SKU with its
 * quantities, weight and units; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.ralrolia.saas.kds.model.order;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Date;

@Data
public class WeightRecordModel {

    private String orderId;

    private String kitchenOrderId;

    private String kitchenOrderItemId;

    private String fulfillCode;

    private String skuId;

    private String skuName;

    private String spuName;

    private String skuNameCode;

    private BigDecimal itemNum;

    private String unitName;

    private BigDecimal dishSkuWeight;

    private Date gmtCreate;

    /**
     * Kept next to newNum; nothing in this class checks or relates the two values.
     */
    private BigDecimal oldNum;

    private BigDecimal newNum;

    private String unitId;

    private String orderUnitId;

    private String orderUnitName;

    private BigDecimal orderUnitNum;

}
