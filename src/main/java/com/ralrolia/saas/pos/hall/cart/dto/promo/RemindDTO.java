/*
 * Carries reminder flags for the cart's promotion step: a service failure message, whether usable
 * points and unshared vouchers exist, whether a third-party promotion is available, and a flag for
 * a failed must-dish add.
 */
package com.ralrolia.saas.pos.hall.cart.dto.promo;

import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class RemindDTO {

    /**
     * 服务端返回的message
     */
    private String serviceFailMsg;

    /**
     * 是否有可用积分和未分享卡券
     */
    private String hasPointAndNotShared;

    /**
     * 是否有可用的三方优惠
     */
    private String hasAvailableVoucher = YesOrNoEnum.N.getCode();

    /**
     * The flags are Y/N code strings from YesOrNoEnum; this one and hasAvailableVoucher start at
     * the N code, while serviceFailMsg and hasPointAndNotShared start null.
     */
    private String addMustDishFailFlag = YesOrNoEnum.N.getCode();


    public String getAddMustDishFailFlag() {
        return addMustDishFailFlag;
    }

    public void setAddMustDishFailFlag(String addMustDishFailFlag) {
        this.addMustDishFailFlag = addMustDishFailFlag;
    }

    public String getHasAvailableVoucher() {
        return hasAvailableVoucher;
    }

    public void setHasAvailableVoucher(String hasAvailableVoucher) {
        this.hasAvailableVoucher = hasAvailableVoucher;
    }

    public String getServiceFailMsg() {
        return serviceFailMsg;
    }

    public void setServiceFailMsg(String serviceFailMsg) {
        this.serviceFailMsg = serviceFailMsg;
    }

    public String getHasPointAndNotShared() {
        return hasPointAndNotShared;
    }

    public void setHasPointAndNotShared(String hasPointAndNotShared) {
        this.hasPointAndNotShared = hasPointAndNotShared;
    }
}
