/*
 * Holds the inputs for a rounding-off change on one order: the order id, a signed change amount
 * and a discount operation detail, on top of BaseRequest's fields. All three are plain nullable
 * fields with no validation or defaults.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.scrap;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.DiscountOperateDetailDTO;

public class OrderScrapRequest extends BaseRequest {

    private String orderId;

    /**
     * 计入营业额抹零金额（支持正负）
     */
    private Long scrapChangeAmount;

    /**
     * Discount operation detail sent with the change; the field name says promo but the type is
     * DiscountOperateDetailDTO.
     */
    private DiscountOperateDetailDTO promoOperateDetailDTO;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the boxed Long as stored, so callers must handle null before unboxing it into
     * arithmetic.
     */
    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    public DiscountOperateDetailDTO getPromoOperateDetailDTO() {
        return promoOperateDetailDTO;
    }

    public void setPromoOperateDetailDTO(DiscountOperateDetailDTO promoOperateDetailDTO) {
        this.promoOperateDetailDTO = promoOperateDetailDTO;
    }
}
