/*
 * Carries one promotion line of an order: ids linking it to the order, order item, item and sku,
 * the promotion's name, dimension, type, source and reason, and its amount in fen with a yuan
 * string. OrderPromoDTO.build sums these lines by their promoFee property for each category, so
 * promoFee is the value that feeds the derived order-level fees.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;

import lombok.Getter;
import lombok.ToString;

/**
 * Lombok generates the getters, while the setters are written out by hand; toString also includes
 * the BaseDTO fields.
 */
@ToString(callSuper = true)
public class OrderPromoDetailDTO extends BaseDTO {

    /** 优惠明细主键 */
    @Getter
    private String promoDetailId;
    /** 优惠明细父主键 */
    @Getter
    private String promoDetailParentId;
    /** 订单主键 */
    @Getter
    private String orderId;
    /** 单号 */
    @Getter
    private String orderNo;
    /** 活动ID */
    @Getter
    private String activityId;
    /** 优惠名称 */
    @Getter
    private String promoName;
    /** 优惠维度 */
    @Getter
    private String promoDimension;
    /** 优惠方式 */
    @Getter
    private String promoType;
    /** 单品优惠方式 */
    @Getter
    private String orderItemPromoType;
    /** 优惠来源 */
    @Getter
    private String promoSource;
    /** 优惠原因 */
    @Getter
    private String promoReason;
    /** 订单明细主键 */
    @Getter
    private String orderItemId;
    /** 商品ID */
    @Getter
    private String itemId;
    /** 规格ID */
    @Getter
    private String skuId;
    /** 优惠金额（单位：分） */
    @Getter
    private Long promoFee;
    /** 优惠金额(元) */
    @Getter
    private String promoFeeStr;
    /** 是否分摊单品优惠 */
    @Getter
    private String shareItemFlag;
    /** 卡券ID */
    @Getter
    private String voucherId;

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setOrderItemPromoType(String orderItemPromoType) {
        this.orderItemPromoType = orderItemPromoType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPromoDetailId(String promoDetailId) {
        this.promoDetailId = promoDetailId;
    }

    public void setPromoDetailParentId(String promoDetailParentId) {
        this.promoDetailParentId = promoDetailParentId;
    }

    public void setPromoDimension(String promoDimension) {
        this.promoDimension = promoDimension;
    }

    /**
     * OrderPromoDTO.build names this property by the string "promoFee", so the compiler does not
     * check a rename of the field or its getter, and a renamed property would no longer match that
     * name.
     */
    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    /**
     * Stored as given and never derived from promoFee, so the caller must keep the two consistent;
     * for example, 250 fen should read as 2.50 yuan.
     */
    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public void setPromoReason(String promoReason) {
        this.promoReason = promoReason;
    }

    public void setPromoSource(String promoSource) {
        this.promoSource = promoSource;
    }

    public void setPromoType(String promoType) {
        this.promoType = promoType;
    }

    /**
     * Held as a String rather than a boolean, so the flag's values are whatever the caller writes;
     * nothing here checks them.
     */
    public void setShareItemFlag(String shareItemFlag) {
        this.shareItemFlag = shareItemFlag;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
