/*
 * Carries what is needed to write an operation log entry for a cart: the operation kind as a
 * string, a list of per-item log parameters, and a coupon name.
 */
package com.ralrolia.saas.pos.hall.cart.facade.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.cart.client.request.OperateLogItemRequest;

import java.util.List;

public class CartSaveOperateLogRequest extends CartBaseRequest {

    /**
     * 操作枚举类
     */
    private String operateEnum;

    /**
     * 日志记录所需参数
     */
    private List<OperateLogItemRequest> operateLogItems;

    /**
     * 优惠券名称
     */
    private String couponName;

    /**
     * The operation is held as a plain string, so a value outside the expected enum is not
     * rejected here.
     */
    public String getOperateEnum() {
        return operateEnum;
    }

    public void setOperateEnum(String operateEnum) {
        this.operateEnum = operateEnum;
    }

    /**
     * Returns the list by reference, and it is null if never set.
     */
    public List<OperateLogItemRequest> getOperateLogItems() {
        return operateLogItems;
    }

    public void setOperateLogItems(List<OperateLogItemRequest> operateLogItems) {
        this.operateLogItems = operateLogItems;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
