/*
 * Declares the calls that read or change order fulfilment. One looks up order detail, four return
 * a list of OrderItemFulfillDto, one pair posts and revokes with the same request type, and one
 * pair applies and cancels a cabinet. Every call wraps its result in CommonBizResult.
 */
package com.ralrolia.saas.pos.kds.client;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.kds.dto.OrderItemFulfillDto;
import com.ralrolia.saas.pos.kds.dto.request.ApplyCabinetRequest;
import com.ralrolia.saas.pos.kds.dto.request.ConfirmStatusRequest;
import com.ralrolia.saas.pos.kds.dto.request.ModifyProcessRequest;
import com.ralrolia.saas.pos.kds.dto.request.ModifyStatusRequest;
import com.ralrolia.saas.pos.kds.dto.request.OrderDetailRequest;
import com.ralrolia.saas.pos.kds.dto.request.PostTradeItemRequest;
import com.ralrolia.saas.pos.kds.dto.request.ReleaseCabinetRequest;
import com.ralrolia.saas.pos.kds.dto.response.ApplyCabinetResponse;
import com.ralrolia.saas.pos.kds.dto.response.OrderDetailResponse;
import com.ralrolia.saas.pos.kds.dto.response.PostTradeItemResponse;

import java.util.List;

public interface KdsModifyClient {

    CommonBizResult<OrderDetailResponse> getDetailByOrderId(OrderDetailRequest request);

    /**
     * Takes the same request and result types as modifyMakeStatus below, so only the method called
     * tells the two apart.
     */
    CommonBizResult<List<OrderItemFulfillDto>> modifyPassStatus(ModifyStatusRequest request);

    CommonBizResult<List<OrderItemFulfillDto>> modifyMakeStatus(ModifyStatusRequest request);

    CommonBizResult<List<OrderItemFulfillDto>> modifyProcess(ModifyProcessRequest request);

    CommonBizResult<PostTradeItemResponse> postTradeItem(PostTradeItemRequest request);

    /**
     * Uses the same request and response types as postTradeItem, so one request shape can be
     * passed to either call.
     */
    CommonBizResult<PostTradeItemResponse> revokePostTradeItem(PostTradeItemRequest request);

    CommonBizResult<ApplyCabinetResponse> applyCabinet(ApplyCabinetRequest request);

    /**
     * Unlike applyCabinet, this takes a ReleaseCabinetRequest and returns a plain list of strings
     * rather than a response object.
     */
    CommonBizResult<List<String>>  cancelCabinet(ReleaseCabinetRequest request);

    CommonBizResult<List<OrderItemFulfillDto>> confirmStatus(ConfirmStatusRequest request);
}
