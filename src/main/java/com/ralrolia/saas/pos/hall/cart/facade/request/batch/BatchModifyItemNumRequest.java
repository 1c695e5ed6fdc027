/*
 * Input for changing the quantities of several cart items in one call, with a flag that says
 * whether each item's prior details are checked first.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request.batch;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.hall.cart.facade.request.item.ModifyItemNumRequest;

import java.util.List;

public class BatchModifyItemNumRequest extends CartBaseRequest {
    /**
     * Package-private with no modifier, so other classes in this package can reach the list
     * directly as well as through the accessors.
     */
    List<ModifyItemNumRequest> modifyItemNumRequestsList;

    /**
     * 是否校验修改前的餐品信息，Y 表示校验，默认 Y
     */
    private String needCheckItemFlag = YesOrNoEnum.Y.getCode();

    /**
     * Starts as the code of YesOrNoEnum.Y, so checking is requested unless a caller sets another
     * code; the setter accepts any String, null included.
     */
    public String getNeedCheckItemFlag() {
        return needCheckItemFlag;
    }

    public void setNeedCheckItemFlag(String needCheckItemFlag) {
        this.needCheckItemFlag = needCheckItemFlag;
    }

    public List<ModifyItemNumRequest> getModifyItemNumRequestsList() {
        return modifyItemNumRequestsList;
    }

    public void setModifyItemNumRequestsList(List<ModifyItemNumRequest> modifyItemNumRequestsList) {
        this.modifyItemNumRequestsList = modifyItemNumRequestsList;
    }
}
