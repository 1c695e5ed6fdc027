/*
 * Submits the vouchers to set on the cart, together with a password-check flag and a point-removal
 * flag.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.facade.request.model.VoucherInfo;

import java.util.List;

public class SetPromoVoucherRequest extends CartBaseRequest {



    /**
     * Unlike removePointFlag, this field has no default. It is null until a caller sets it, so a
     * reader has to handle a missing value.
     */
    private String isCheckPassword;

    /**
     * 移除积分标识
     */
    private String removePointFlag = YesOrNoEnum.N.getCode();

    /**
     * 输入 修改的 券列表
     */
    private List<VoucherInfo> voucherInfos;

    public String getIsCheckPassword() {
        return isCheckPassword;
    }

    public void setIsCheckPassword(String isCheckPassword) {
        this.isCheckPassword = isCheckPassword;
    }

    public String getRemovePointFlag() {
        return removePointFlag;
    }

    public void setRemovePointFlag(String removePointFlag) {
        this.removePointFlag = removePointFlag;
    }

    public List<VoucherInfo> getVoucherInfos() {
        return voucherInfos;
    }

    /**
     * Stores the caller's list by reference, and a null list is accepted as it is.
     */
    public void setVoucherInfos(List<VoucherInfo> voucherInfos) {
        this.voucherInfos = voucherInfos;
    }
}
