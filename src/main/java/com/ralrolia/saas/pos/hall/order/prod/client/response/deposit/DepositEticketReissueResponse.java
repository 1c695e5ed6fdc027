package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

/**
 * 押金券补印 response
 */
public class DepositEticketReissueResponse {

}
