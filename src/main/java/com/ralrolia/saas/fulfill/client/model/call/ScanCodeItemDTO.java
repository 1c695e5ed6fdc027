/*
 * Holds a scanned order item with a decimal quantity and a nested list of sub-items of the same
 * type.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Lombok supplies accessors and value equality.
 */
@Data
public class ScanCodeItemDTO {
    /**
     * 商品ID
     */
    private String orderItemId;
    /**
     * 商品类型
     */
    private String itemType;

    /**
     * 商品数量
     */
    private BigDecimal quantity;


    /**
     * 子订单项列表
     */
    private List<ScanCodeItemDTO> subItemList;

}
