/*
 * Wraps a manual discount request with an operation type and the dishes to return, on top of the
 * shared cart request fields; all three are plain values stored without checks.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.dto.DiscountReturnItemDTO;

import java.util.List;

public class PreSetManualDiscountRequest extends CartBaseRequest {
    /**
     * 操作类型
     */
    private String preSetManualDiscountType;

    /**
     * 具体方式
     */
    private SetManualDiscountRequest manualDiscountRequest;

    /**
     * 需要退单的退单菜品信息
     */
    private List<DiscountReturnItemDTO> returnItemList;

    public String getPreSetManualDiscountType() {
        return preSetManualDiscountType;
    }

    public void setPreSetManualDiscountType(String preSetManualDiscountType) {
        this.preSetManualDiscountType = preSetManualDiscountType;
    }

    /**
     * The nested request holds the actual discount settings and is null if it was never set.
     */
    public SetManualDiscountRequest getManualDiscountRequest() {
        return manualDiscountRequest;
    }

    public void setManualDiscountRequest(SetManualDiscountRequest manualDiscountRequest) {
        this.manualDiscountRequest = manualDiscountRequest;
    }

    /**
     * Returns the same list reference passed to the setter, with no copy, so it stays null if
     * never set.
     */
    public List<DiscountReturnItemDTO> getReturnItemList() {
        return returnItemList;
    }

    public void setReturnItemList(List<DiscountReturnItemDTO> returnItemList) {
        this.returnItemList = returnItemList;
    }
}
