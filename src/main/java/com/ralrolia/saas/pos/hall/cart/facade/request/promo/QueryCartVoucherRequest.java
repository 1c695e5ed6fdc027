/*
 * Asks for the vouchers of the cart named by cartId, with a flag that marks whether the voucher
 * information is to be modified. The flag starts as the code of YesOrNoEnum.N.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.promo;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;

public class QueryCartVoucherRequest extends CartBaseRequest {

    /**
     * Declared here in addition to the fields inherited from CartBaseRequest.
     */
    private String cartId;

    /**
     * 修改 券信息标识
     */
    private String modifyVoucherFlag = YesOrNoEnum.N.getCode();

    public String getModifyVoucherFlag() {
        return modifyVoucherFlag;
    }

    public void setModifyVoucherFlag(String modifyVoucherFlag) {
        this.modifyVoucherFlag = modifyVoucherFlag;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }
}
