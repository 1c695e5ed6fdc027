/*
 * Holds the outcome of a coupon payment as two lists of PayCouponDetailDTO, one for coupons that
 * succeeded and one for those that ended abnormally; DetailStatusDTO carries it as its coupon
 * detail status.
 */
package com.ralrolia.pos.bill.prod.offline.dto.pay.status;

import com.ralrolia.pos.bill.prod.offline.dto.pay.PayCouponDetailDTO;

import java.util.List;

/**
 * Both lists start null, and each getter returns the stored list itself rather than a copy, so
 * callers see any later change to it.
 */
public class CouponDetailStatusDTO {

    /**
     * 成功的优惠券
     */
    List<PayCouponDetailDTO> successPayCouponDetailDTOS;

    /**
     * 异常的优惠券
     */
    List<PayCouponDetailDTO> abnormalPayCouponDetailDTOS;

    public List<PayCouponDetailDTO> getSuccessPayCouponDetailDTOS() {
        return successPayCouponDetailDTOS;
    }

    public void setSuccessPayCouponDetailDTOS(List<PayCouponDetailDTO> successPayCouponDetailDTOS) {
        this.successPayCouponDetailDTOS = successPayCouponDetailDTOS;
    }

    public List<PayCouponDetailDTO> getAbnormalPayCouponDetailDTOS() {
        return abnormalPayCouponDetailDTOS;
    }

    public void setAbnormalPayCouponDetailDTOS(List<PayCouponDetailDTO> abnormalPayCouponDetailDTOS) {
        this.abnormalPayCouponDetailDTOS = abnormalPayCouponDetailDTOS;
    }
}
