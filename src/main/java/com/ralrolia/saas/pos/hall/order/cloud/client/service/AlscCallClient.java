/*
 * Declares the remote operations for pick-up calls. One operation registers a call once an order's
 * food is served out. The others read call records back by call number, page by page, by a list of
 * order ids, or by modification time for syncing. Every method returns its answer inside
 * CommonBizResult, so a caller reads the payload from that wrapper.
 */
package com.ralrolia.saas.pos.hall.order.cloud.client.service;

import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallForPickRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallInfoPageRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallInfoRecordRequest;
import com.ralrolia.saas.pos.hall.order.cloud.client.service.request.CallInfoSynRequest;
import com.ralrolia.saas.pos.hall.order.cloud.dto.model.call.CallInfoPageDTO;
import com.ralrolia.saas.pos.hall.order.cloud.dto.model.call.PosCallRecordDTO;

import java.util.List;

/**
 * getCallInfoByCallNo and getCallInfoPage both take CallInfoPageRequest and both return a paged
 * CallInfoPageDTO of PosCallRecordDTO.
 */
public interface AlscCallClient {

    /**
     * 订单出餐后提交交易信息
     * 出餐节点叫起机
     */
    CommonBizResult<PosCallRecordDTO> callPick(CallForPickRequest request);

    /**
     * 根据店铺id + 叫起号查询叫起信息
     */
    CommonBizResult<CallInfoPageDTO<PosCallRecordDTO>> getCallInfoByCallNo(CallInfoPageRequest request);

    /**
     * 分页查询店铺的叫起信息
     */
    CommonBizResult<CallInfoPageDTO<PosCallRecordDTO>> getCallInfoPage(CallInfoPageRequest request);

    /**
     * 根据orderId集合查询订单叫起信息
     */
    CommonBizResult<List<PosCallRecordDTO>> getCallInfoByOrderIds(CallInfoRecordRequest request);

    /**
     * 按修改时间同步叫起信息
     */
    CommonBizResult<List<PosCallRecordDTO>> synCallInfoByGmtModified(CallInfoSynRequest request);


}
