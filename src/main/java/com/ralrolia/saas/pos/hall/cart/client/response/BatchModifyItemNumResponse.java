/*
 * Pairs the cart state after a batch change of item counts with the details of any change that
 * failed.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.item.FailModifyInfoDTO;

public class BatchModifyItemNumResponse {


    /**
     * Has no access modifier, so code in this package can read and write it directly as well as
     * through the accessors.
     */
    CartCompleteInfo cartCompleteInfo;

    FailModifyInfoDTO failModifyInfo;

    public CartCompleteInfo getCartCompleteInfo() {
        return cartCompleteInfo;
    }

    public void setCartCompleteInfo(CartCompleteInfo cartCompleteInfo) {
        this.cartCompleteInfo = cartCompleteInfo;
    }

    public FailModifyInfoDTO getFailModifyInfo() {
        return failModifyInfo;
    }

    public void setFailModifyInfo(FailModifyInfoDTO failModifyInfo) {
        this.failModifyInfo = failModifyInfo;
    }
}
