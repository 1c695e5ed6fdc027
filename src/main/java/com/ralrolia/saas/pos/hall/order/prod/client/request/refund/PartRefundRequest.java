/*
 * Describes a partial refund on one order, with reason entries. One request can return a single
 * dish, a list of added ingredients and attached service fees together. The three refund parts are
 * separate fields, and each is null when that part is not used. toString lists every field and
 * then the fields inherited from BaseRequest.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.refund;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.common.OrderReasonDto;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ReturnDishRequest;

import java.util.List;

public class PartRefundRequest extends BaseRequest {
    private String orderId;
    private List<OrderReasonDto> reasons;
    /**
     * 是否会更新订单商品
     */
    private String consultFlag = YesOrNoEnum.Y.getCode();
    /**
     * 部分退费菜
     */
    private ReturnDishRequest returnDishRequest;
    /**
     * 部分退加料
     */
    private List<ReturnDishRequest> returnAddSpiceList;

    /**
     * 退服务费
     */
    private ReturnAttachFeeRequest returnAttachFeeRequest;

    /**
     * Each entry reuses ReturnDishRequest, the same type used for the single dish refund.
     */
    public List<ReturnDishRequest> getReturnAddSpiceList() {
        return returnAddSpiceList;
    }

    public void setReturnAddSpiceList(List<ReturnDishRequest> returnAddSpiceList) {
        this.returnAddSpiceList = returnAddSpiceList;
    }

    public ReturnDishRequest getReturnDishRequest() {
        return returnDishRequest;
    }

    public void setReturnDishRequest(ReturnDishRequest returnDishRequest) {
        this.returnDishRequest = returnDishRequest;
    }

    /**
     * ReturnAttachFeeRequest is itself a BaseRequest, so its inherited fields are nested inside
     * this request as well.
     */
    public ReturnAttachFeeRequest getReturnAttachFeeRequest() {
        return returnAttachFeeRequest;
    }

    public void setReturnAttachFeeRequest(ReturnAttachFeeRequest returnAttachFeeRequest) {
        this.returnAttachFeeRequest = returnAttachFeeRequest;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<OrderReasonDto> getReasons() {
        return reasons;
    }

    public void setReasons(List<OrderReasonDto> reasons) {
        this.reasons = reasons;
    }

    public String getConsultFlag() {
        return consultFlag;
    }

    /**
     * consultFlag starts as the code of YesOrNoEnum.Y, so a request that never calls this setter
     * still carries that code, and a caller must set another code explicitly to change it.
     */
    public void setConsultFlag(String consultFlag) {
        this.consultFlag = consultFlag;
    }

    @Override
    public String toString() {
        return "PartRefundRequest{" +
                "orderId='" + orderId + '\'' +
                ", reasons=" + reasons +
                ", returnDishRequest=" + returnDishRequest +
                ", returnAddSpiceList=" + returnAddSpiceList +
                ", returnAttachFeeRequest=" + returnAttachFeeRequest +
                ", consultFlag='" + consultFlag + '\'' +
                "} " + super.toString();
    }
}
