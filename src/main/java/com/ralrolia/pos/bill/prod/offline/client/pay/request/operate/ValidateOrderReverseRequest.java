/*
 * Carries an order id, a scene code and a member-pay flag for an order-reverse check, with
 * hand-written accessors instead of Lombok.
 */
package com.ralrolia.pos.bill.prod.offline.client.pay.request.operate;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * 反结请求对象
 */
public class ValidateOrderReverseRequest extends BaseRequest {

    /**
     * 订单id
     */
    private String orderId;

    /**
     * 反结场景
     */
    private String reverseOrderSceneCode;

	/**
	 * 是否存在不支持部分退款的会员支付方式
	 */
	private boolean existMemberPayNotSupportPartRefund = false;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReverseOrderSceneCode() {
        return reverseOrderSceneCode;
    }

    public void setReverseOrderSceneCode(String reverseOrderSceneCode) {
        this.reverseOrderSceneCode = reverseOrderSceneCode;
    }

	/**
	 * Returns the primitive flag, which reads false when never set and can never be null.
	 */
	public boolean isExistMemberPayNotSupportPartRefund() {
		return existMemberPayNotSupportPartRefund;
	}

	public void setExistMemberPayNotSupportPartRefund(boolean existMemberPayNotSupportPartRefund) {
		this.existMemberPayNotSupportPartRefund = existMemberPayNotSupportPartRefund;
	}

	/**
	 * Written by hand: it prints orderId and reverseOrderSceneCode, then appends the toString of
	 * BaseRequest; the member-pay flag is not printed, and any new field must be added here
	 * explicitly.
	 */
	@Override
    public String toString() {
        return "ValidateOrderReverseRequest{" +
                "orderId='" + orderId + '\'' +
                ", reverseOrderSceneCode='" + reverseOrderSceneCode + '\'' +
                "} " + super.toString();
    }
}
