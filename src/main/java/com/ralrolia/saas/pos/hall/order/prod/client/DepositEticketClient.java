/*
 * Declares deposit e-ticket operations, each taking its own request object and returning a
 * CommonBizResult wrapper: two binding variants, paying, undoing a payment, and listing. No method
 * declares a checked exception, so callers read every outcome from the wrapper.
 */
package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.deposit.DepositEticketDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketBindByBookingOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketBindRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketPayRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketQueryListRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.deposit.DepositEticketUndoPayRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketBindByBookingOrderResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketBindResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketPayResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.deposit.DepositEticketUndoPayResponse;

import java.util.List;

public interface DepositEticketClient {

    CommonBizResult<DepositEticketBindResponse> bind(DepositEticketBindRequest request);

    /**
     * Binds from a booking-order request and returns its own response type, separate from the
     * plain bind result.
     */
    CommonBizResult<DepositEticketBindByBookingOrderResponse> bindByBookingOrder(DepositEticketBindByBookingOrderRequest request);

    CommonBizResult<DepositEticketPayResponse> pay(DepositEticketPayRequest request);

    CommonBizResult<DepositEticketUndoPayResponse> undoPay(DepositEticketUndoPayRequest request);

    /**
     * Returns a list of shared SDK DepositEticketDTO models rather than a client-specific response
     * type.
     */
    CommonBizResult<List<DepositEticketDTO>> queryList(DepositEticketQueryListRequest request);
}
