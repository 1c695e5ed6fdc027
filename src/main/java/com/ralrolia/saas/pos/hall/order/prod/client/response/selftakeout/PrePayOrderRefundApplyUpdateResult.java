package com.ralrolia.saas.pos.hall.order.prod.client.response.selftakeout;

/**
 * <p>预付订单退款申请后更新的结果</p>
 */
public class PrePayOrderRefundApplyUpdateResult {
}
