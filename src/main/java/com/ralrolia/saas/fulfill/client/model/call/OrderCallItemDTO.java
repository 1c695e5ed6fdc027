/*
 * Carries one order item for a call payload as a tree: sub-items, add-ons and packing boxes reuse
 * this same type, while accessories use the property DTO.
 */
package com.ralrolia.saas.fulfill.client.model.call;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; quantity and status stay plain
 * strings.
 */
@Data
public class OrderCallItemDTO {
    /**
     * 商品ID
     */
    private String orderItemId;

    /**
     * 商品类型
     */
    private String itemType;

    /**
     * 商品名称
     */
    private String skuName;

    /**
     * 商品数量
     */
    private String quantity;
    
    /**
     * 一份商品对应流程的出品状态
     */
    private String orderItemStatus;

    /**
     * 子商品列表
     */
    private List<OrderCallItemDTO> subCallItemList;

    /**
     * 配件列表
     */
    private List<OrderCallItemPropDTO> attachPropList;

    /**
     * 加料列表
     */
    private List<OrderCallItemDTO> addSpiceList;

    /**
     * 打包盒列表
     */
    private List<OrderCallItemDTO> packingBoxList;
}
