package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.BaseDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 订单优惠明细.
 */
@Getter
@ToString(callSuper = true)
@Setter
public class OrderPromoDetailDTO extends BaseDTO {
    /**
     * 优惠明细id.
     */
    private String promoDetailId;

    /**
     * 优惠明细父id.
     */
    private String promoDetailParentId;

    /**
     * 所属订单id.
     */
    private String orderId;

    /**
     * 所属订单灵豚编码.
     */
    private String orderNo;

    /**
     * 营销活动id/优惠卷id.
     */
    private String activityId;

    /**
     * 优惠明细名称.
     */
    private String promoName;

    /**
     * 优惠层级/维度： Order订单级优惠/OrderItem订单明细级优惠/Payment支付级优惠.
     */
    private String promoDimension;

    /**
     * 逻辑优惠类型： Shop商家优惠/Customer客户优惠/Other其他优惠.
     */
    private String promoType;

    /**
     * 订单明细优惠类型： Promotion营销优惠、Voucher优惠券优惠、CustomerSpecifyMerchantDiscount客户指定商家折扣、Coupon优惠券
     */
    private String orderItemPromoType;

    /**
     * 优惠发起端来源： RETAIL管家/retail_pos POS/AlipayMiniApp /Unknown 未知.
     */
    private String promoSource;

    /**
     * 优惠产生原因.
     * "xxx活动优惠/支付宝会员折扣"
     */
    private String promoReason;

    /**
     * 产生优惠的订单明细.
     */
    private String orderItemId;

    /**
     * 产生优惠的商品id.
     */
    private String itemId;

    /**
     * 产生优惠的skuId.
     */
    private String skuId;

    /**
     * 优惠金额，单位：分.
     */
    private Long promoFee;

    /**
     * 优惠金额展示文本（与SCM订单上的优惠划价金额值一致），示例：-0.03元
     */
    private String promoFeeStr;

    /**
     * 是否平摊到子单：Further平摊.
     */
    private String shareItemFlag;

    /**
     * 优惠券id.
     */
    private String voucherId;
}
