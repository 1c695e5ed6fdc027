/*
 * Carries one add-on attached to a cart item, linking it through cart item, item, SKU and order
 * identifiers to its dimension, type, name, sort position, quantity and fees. Lombok's @Data
 * generates the accessors, equals, hashCode and toString, and numeric fee and quantity fields sit
 * beside string forms used for display.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.kitchen.print.dto.BaseDTO;

import io.protostuff.Tag;

import lombok.Data;

import java.math.BigDecimal;
import java.util.Map;

@Data
public class CartItemAttachDTO extends BaseDTO {

    @Tag(1001)
    private String cartItemId;
    @Tag(1002)
    private String saasItemId;
    @Tag(1003)
    private String saasSkuId;
    @Tag(1004)
    private String orderId;
    @Tag(1005)
    private String orderNo;
    @OpenField
    @Tag(1006)
    private String attachDimension;
    @OpenField
    @Tag(1007)
    private String attachType;
    @OpenField
    @Tag(1008)
    private String attachId;
    @OpenField
    @Tag(1009)
    private String attachUuid;
    @Tag(1010)
    private Integer sort;
    @OpenField
    @Tag(1011)
    private String attachName;
    private Long attachFee;
    @Tag(1012)
    private Long attachTotalFee;
    //价格字段的字符串形式
    @OpenField
    @Tag(1013)
    private String attachTotalFeeStr;
    @Tag(1014)
    private Long attachPromoFee;
    @OpenField
    @Tag(1015)
    private String attachPromoFeeStr;
    /**
     * 加料份数
     */
    @Tag(1016)
    private BigDecimal attachNum;
    /**
     * 展示用的份数
     */
    @OpenField
    @Tag(1017)
    private String attachNumStr;

    @Tag(1018)
    private String env;

    @OpenField
    @Tag(1019)
    private String cookAttachGroupId;

    /**
     * 加料临时标识或正式标识
     */
    @OpenField
    private String temporaryFlag;

    /**
     * 加料价格是否发生变动标识
     */
    private String priceChangedFlag;


    @Tag(1020)
    private Map<String, String> extMap;

    /**
     * 加料做法节点是否是指定
     */
    private String cookMethodFixStrategyFlag;
}
