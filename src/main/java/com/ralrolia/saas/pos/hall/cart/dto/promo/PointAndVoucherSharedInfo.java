/*
 * Pairs a shared flag with the point and voucher promotion fees, both kept as strings, behind
 * plain getters and setters.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class PointAndVoucherSharedInfo {

    /**
     * Defaults to the code of YesOrNoEnum.Y, so a new instance reads as flagged until
     * setSharedFlag changes it.
     */
    private String sharedFlag = YesOrNoEnum.Y.getCode();

    /**
     * Fees are text rather than Long amounts, so any arithmetic needs parsing first.
     */
    private String pointPromoFeeStr;

    private String voucherPromoFeeStr;

    public String getSharedFlag() {
        return sharedFlag;
    }

    public void setSharedFlag(String sharedFlag) {
        this.sharedFlag = sharedFlag;
    }

    public String getPointPromoFeeStr() {
        return pointPromoFeeStr;
    }

    public void setPointPromoFeeStr(String pointPromoFeeStr) {
        this.pointPromoFeeStr = pointPromoFeeStr;
    }

    public String getVoucherPromoFeeStr() {
        return voucherPromoFeeStr;
    }

    public void setVoucherPromoFeeStr(String voucherPromoFeeStr) {
        this.voucherPromoFeeStr = voucherPromoFeeStr;
    }
}
