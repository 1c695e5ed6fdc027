package com.ralrolia.pos.bill.prod.offline.dto.pay;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.math.BigDecimal;
import java.util.List;

/**
 * 主商品数据
 */
@Getter
@ToString
@Setter
public class CartDishMappingDTO {
    /* 捆绑商品类型 FIXED_SKU 常规商品,BUNDLING 捆绑品 */
    private String bindItemType;
    /* 购物车id */
    private String cartItemId;
    /* 商品名称 */
    private String itemName;
    /* 商品规格 */
    private String skuName;
    /* 商品单价  */
    private Long itemPrice;
    /* 商品id */
    private String itemId;
    /* 商品的规格id */
    private String skuId;
    /* 商品数量 */
    private BigDecimal itemNum;
    /* 订单商品实体id */
    private String orderItemId;
    /* 主商品可能带的赠金 */
    private Long promoFee = 0L;
    /* 捆绑品中捆绑商品的赠金 */
    private Long bindItemPromoFee = 0L;
    /* 子购物车用来展示用的列表数据 */
    private List<CartChildDishMappingDTO> promoAdditionalItemList;
    // 捆绑品捆绑策略
    private String bindStrategy = "fixedFareBind";
}
