package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;

/**
 * 子购物车商品实体
 */
@Getter
@ToString
@Setter
public class CartChildDishMappingDTO {
    /* 订单商品的id */
    private String orderItemId;
    /* 子购物车id */
    private String childCartId;
    /* 子商品id */
    private String childItemId;
    /* 后台维护的skuId */
    private String skuId;
    /* 商品关系name */
    private String relationName;
    /* 子商品捆绑类型 定量/自由 */
    private String childBindType;
    /* 捆绑的父商品ID */
    private String parentId;
    /* 子商品的数量 */
    private BigDecimal itemNum;
    /* 子商品的赠送数量 */
    private BigDecimal promoNum;
    /* 子商品的原价 = itemPrice (totalFee) */
    private Long itemPrice;
    /* 子商品最终promoFee */
    private Long promoFee;

}
