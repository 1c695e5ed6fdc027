package com.ralrolia.saas.pos.hall.cart.client.response;

/**
 * 更新快速下单挂靠结果
 *
 */
public class UpdateFastOrderAffiliationResult {
}
