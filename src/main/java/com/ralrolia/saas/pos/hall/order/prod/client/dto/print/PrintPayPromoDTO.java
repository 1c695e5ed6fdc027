package com.ralrolia.saas.pos.hall.order.prod.client.dto.print;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 支付优惠信息(用于打印客户支付sku分摊商家优惠).
 */
@Getter
@Setter
public class PrintPayPromoDTO {

    /**
     * 当需要调整支付金额的时候，值是“Y”，否则为null.
     */
    private String reconciliationFlag;

    /**
     * 客户支付总优惠总金额（分），跟商家优惠相差不到一分钱.
     */
    private Long customerPayPromoFee;

    /**
     * 客户支付总优惠的显示文案，不带负号(-xxx.xx).
     */
    private String customerPayPromoFeeStr;

    /**
     * 商家优惠总金额之和.
     */
    private List<String> shopPromoFees;
}
