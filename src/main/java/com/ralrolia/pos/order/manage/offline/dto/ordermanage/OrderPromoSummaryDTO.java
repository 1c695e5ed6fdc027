/*
 * Holds one promotion applied to an order for display: its name, its fee as a number and as a
 * separate string, a label and per-item details. Lombok's @Setter adds setters only for promoLabel
 * and promoDetails, since the other three are written by hand.
 */
package com.ralrolia.pos.order.manage.offline.dto.ordermanage;

import java.util.List;

import lombok.Setter;
import lombok.ToString;

@Setter
@ToString(callSuper = true)
public class OrderPromoSummaryDTO {

    private String promoName;

    private Long promoFee;

    private String promoFeeStr;

    private String promoLabel;

    /**
     * getPromoDetails returns this stored list itself, so a caller that changes the list changes
     * this object.
     */
    private List<OrderPromoDetailDTO> promoDetails;

    public String getPromoLabel() {
        return promoLabel;
    }

    public List<OrderPromoDetailDTO> getPromoDetails() {
        return promoDetails;
    }

    public String getPromoName() {
        return promoName;
    }

    public void setPromoName(String promoName) {
        this.promoName = promoName;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public String getPromoFeeStr() {
        return promoFeeStr;
    }

    public void setPromoFeeStr(String promoFeeStr) {
        this.promoFeeStr = promoFeeStr;
    }
}
