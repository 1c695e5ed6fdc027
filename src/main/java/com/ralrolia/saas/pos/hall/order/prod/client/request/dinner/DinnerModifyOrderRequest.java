/*
 * Carries everything needed to modify a dine-in order: its id plus member, fee, dish batch,
 * promotion, attach fee, operation, item operation, prepayment and receipt data. It extends
 * ModifyOrderFilterRequest, so it inherits three switches that start with attach fees and
 * promotions set to be modified and prepayment not. Lists are stored and returned by reference
 * without copying, and nothing is validated, so null and empty lists both reach the reader as
 * given.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.dinner;

import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderFeeDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderMemberDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.OrderOtherInfoDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.PosOrderOperateDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.prepayment.OrderPrepaymentDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo.PosOrderPromoDetailDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.AsyncRemovePromoInfo;

import java.util.List;

/**
 * 堂食修改订单的请求
 */
public class DinnerModifyOrderRequest extends ModifyOrderFilterRequest {

    /**
     * 是否忽略操作日志
     */
    @Deprecated
    private boolean ignoreOperateLog;

    private String orderId;

    private OrderOtherInfoDto orderOtherInfo;

    /**
     * 订单父会员信息
     */
    private OrderMemberDto orderMember;

    private OrderFeeDto orderFee;

    /**
     * Null and an empty list are neither told apart nor checked here, so whoever reads this field
     * has to handle both.
     */
    private List<DcOrderBatchDTO> dcOrderBatchList;

    private List<PosOrderPromoDetailDTO> orderPromoDetailList;

    /**
     * Receipt types for this one modification. BatchOrderRequest keeps a list of the same name at
     * the batch level, and nothing here links the two.
     */
    private List<String> receiptTypes;

    /**
     * 附加费订单数据
     */
    private List<PosOrderAttachFeeDTO> orderAttachFeeList;

    /**
     * 操作记录订单数据
     */
    private List<PosOrderOperateDTO> posOrderOperateDTOList;

    /**
     * A single holder for promotion removal, not a list like most fields here, so one request
     * carries at most one such record.
     */
    private AsyncRemovePromoInfo asyncRemovePromoInfo;

    /**
     * 券核销电子票据Id
     */
    private List<String> ticketExitIds;

    /**
     * The accessors keep the DTOS spelling, so the bean property is posOrderItemOperateDTOS.
     * Renaming only the field or only the methods would split it.
     */
    private List<PosOrderItemOperateDTO> posOrderItemOperateDTOS;
    /**
     * 是否加菜
     */
    private boolean isAddDish;

    /**
     * Sits beside the inherited modifyPrepayment flag, which starts false. This class does not tie
     * the two together, so setting this list leaves that flag unchanged.
     */
    private List<OrderPrepaymentDTO> orderPrepaymentDTOList;

    /**
     * Reads the deprecated ignoreOperateLog flag, which is false unless set. getIgnoreOperateLog
     * further down returns the same field under a get-prefixed name.
     */
    public boolean isIgnoreOperateLog() {
        return ignoreOperateLog;
    }

    public List<PosOrderItemOperateDTO> getPosOrderItemOperateDTOS() {
        return posOrderItemOperateDTOS;
    }

    public void setPosOrderItemOperateDTOS(List<PosOrderItemOperateDTO> posOrderItemOperateDTOS) {
        this.posOrderItemOperateDTOS = posOrderItemOperateDTOS;
    }

    /**
     * The isAddDish and setAddDish accessors make the bean property addDish. The field starts
     * false.
     */
    public boolean isAddDish() {
        return isAddDish;
    }

    public void setAddDish(boolean addDish) {
        isAddDish = addDish;
    }

    public boolean getIgnoreOperateLog() {
        return ignoreOperateLog;
    }

    /**
     * The only writer of the deprecated flag, so both of its readers above always return the value
     * set here.
     */
    public void setIgnoreOperateLog(boolean ignoreOperateLog) {
        this.ignoreOperateLog = ignoreOperateLog;
    }

    public List<String> getReceiptTypes() {
        return receiptTypes;
    }

    public void setReceiptTypes(List<String> receiptTypes) {
        this.receiptTypes = receiptTypes;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public OrderOtherInfoDto getOrderOtherInfo() {
        return orderOtherInfo;
    }

    public void setOrderOtherInfo(OrderOtherInfoDto orderOtherInfo) {
        this.orderOtherInfo = orderOtherInfo;
    }

    public OrderMemberDto getOrderMember() {
        return orderMember;
    }

    public void setOrderMember(OrderMemberDto orderMember) {
        this.orderMember = orderMember;
    }

    public OrderFeeDto getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(OrderFeeDto orderFee) {
        this.orderFee = orderFee;
    }

    public List<DcOrderBatchDTO> getDcOrderBatchList() {
        return dcOrderBatchList;
    }

    public void setDcOrderBatchList(List<DcOrderBatchDTO> dcOrderBatchList) {
        this.dcOrderBatchList = dcOrderBatchList;
    }

    public List<PosOrderPromoDetailDTO> getOrderPromoDetailList() {
        return orderPromoDetailList;
    }

    public void setOrderPromoDetailList(List<PosOrderPromoDetailDTO> orderPromoDetailList) {
        this.orderPromoDetailList = orderPromoDetailList;
    }

    public List<PosOrderAttachFeeDTO> getOrderAttachFeeList() {
        return orderAttachFeeList;
    }

    public void setOrderAttachFeeList(List<PosOrderAttachFeeDTO> orderAttachFeeList) {
        this.orderAttachFeeList = orderAttachFeeList;
    }

    public List<PosOrderOperateDTO> getPosOrderOperateDTOList() {
        return posOrderOperateDTOList;
    }

    public void setPosOrderOperateDTOList(List<PosOrderOperateDTO> posOrderOperateDTOList) {
        this.posOrderOperateDTOList = posOrderOperateDTOList;
    }

    public AsyncRemovePromoInfo getAsyncRemovePromoInfo() {
        return asyncRemovePromoInfo;
    }

    public void setAsyncRemovePromoInfo(AsyncRemovePromoInfo asyncRemovePromoInfo) {
        this.asyncRemovePromoInfo = asyncRemovePromoInfo;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    public List<OrderPrepaymentDTO> getOrderPrepaymentDTOList() {
        return orderPrepaymentDTOList;
    }

    public void setOrderPrepaymentDTOList(List<OrderPrepaymentDTO> orderPrepaymentDTOList) {
        this.orderPrepaymentDTOList = orderPrepaymentDTOList;
    }
}
