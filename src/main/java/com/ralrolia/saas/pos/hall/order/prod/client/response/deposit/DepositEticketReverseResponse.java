package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

/**
 * 押金券原路退 response
 */
public class DepositEticketReverseResponse {

}
