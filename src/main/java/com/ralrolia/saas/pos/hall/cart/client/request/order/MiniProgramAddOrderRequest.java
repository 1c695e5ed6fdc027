/*
 * Carries a mini-program add-order request: an OrderInfo payload plus flags for kitchen printing,
 * checking full payment and tolerating a failed member asset query. equals, hashCode and toString
 * use the canEqual pattern. They cover only these four fields and never consult fields inherited
 * from CartBaseRequest, so two requests that differ only in base fields compare equal.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.order;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;

public class MiniProgramAddOrderRequest extends CartBaseRequest {

    private boolean printKitchen;

    private OrderInfo orderInfo;

    private boolean checkFulledPay = false;

    /**
     * 允许会员查询资产失败
     */
    private Boolean ignoreMemberQueryAssetsFail;

    /**
     * A subclass can override this to refuse equality with a plain instance, which keeps equals
     * symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof MiniProgramAddOrderRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MiniProgramAddOrderRequest)) {
            return false;
        }
        MiniProgramAddOrderRequest other = (MiniProgramAddOrderRequest) o;
        // Asks the other object as well, so a subclass with its own canEqual can reject this one
        // even after the instanceof test passed.
        if (!other.canEqual(this)) {
            return false;
        }
        if (isPrintKitchen() != other.isPrintKitchen()) {
            return false;
        }
        if (isCheckFulledPay() != other.isCheckFulledPay()) {
            return false;
        }
        Boolean thisIgnoreFail = getIgnoreMemberQueryAssetsFail();
        Boolean otherIgnoreFail = other.getIgnoreMemberQueryAssetsFail();
        // Null-safe comparison: two nulls count as equal, but a null and a value do not.
        if (thisIgnoreFail == null ? otherIgnoreFail != null : !thisIgnoreFail.equals(otherIgnoreFail)) {
            return false;
        }
        OrderInfo thisOrderInfo = getOrderInfo();
        OrderInfo otherOrderInfo = other.getOrderInfo();
        if (thisOrderInfo == null ? otherOrderInfo != null : !thisOrderInfo.equals(otherOrderInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in each field with multiplier 59; true adds 79, false adds 97 and null adds 43.
        // With both flags false and both objects null: 1*59+97=156, 156*59+97=9301,
        // 9301*59+43=548802, 548802*59+43=32379361. Larger values wrap around in int arithmetic.
        int result = 1;
        result = result * 59 + (isPrintKitchen() ? 79 : 97);
        result = result * 59 + (isCheckFulledPay() ? 79 : 97);
        Boolean ignoreFail = getIgnoreMemberQueryAssetsFail();
        result = result * 59 + (ignoreFail == null ? 43 : ignoreFail.hashCode());
        OrderInfo info = getOrderInfo();
        result = result * 59 + (info == null ? 43 : info.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Embeds orderInfo through its own toString, so that type decides how much this output
        // shows.
        return "MiniProgramAddOrderRequest(printKitchen=" + isPrintKitchen() + ", orderInfo=" + getOrderInfo()
                + ", checkFulledPay=" + isCheckFulledPay() + ", ignoreMemberQueryAssetsFail="
                + getIgnoreMemberQueryAssetsFail() + ")";
    }

    public boolean isPrintKitchen() {
        return printKitchen;
    }

    public void setPrintKitchen(boolean printKitchen) {
        this.printKitchen = printKitchen;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public boolean isCheckFulledPay() {
        return checkFulledPay;
    }

    public void setCheckFulledPay(boolean checkFulledPay) {
        this.checkFulledPay = checkFulledPay;
    }

    public Boolean getIgnoreMemberQueryAssetsFail() {
        return ignoreMemberQueryAssetsFail;
    }

    public void setIgnoreMemberQueryAssetsFail(Boolean ignoreMemberQueryAssetsFail) {
        this.ignoreMemberQueryAssetsFail = ignoreMemberQueryAssetsFail;
    }
}
