/*
 * Request reporting the fulfillment outcome of one order: a success flag, an error code and
 * message, the order number, and the order details as an OpsOrderDTO. The flag is a primitive
 * boolean, so it reads false until setSuccess(true) is called, while every other field stays null
 * unless set.
 */
package com.ralrolia.saas.pos.kds.client.ops.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.pos.kds.prod.dto.ops.order.OpsOrderDTO;

public class UploadOpsOrderFulfillRequest extends BaseRequest {

    /**
     * 是否成功
     */
    private boolean isSuccess;

    /**
     * 错误代码
     */
    private String errorCode;

    /**
     * 错误描述
     */
    private String errorMsg;

    /**
     * 单号
     */
    private String orderNo;

    /**
     * 订单信息
     */
    private OpsOrderDTO orderInfoDTO;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setOrderInfoDTO(OpsOrderDTO orderInfoDTO) {
        this.orderInfoDTO = orderInfoDTO;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The setSuccess setter and the isSuccess getter together form the JavaBean property success,
     * so bean-based tools see success rather than the field name isSuccess.
     */
    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public OpsOrderDTO getOrderInfoDTO() {
        return orderInfoDTO;
    }
}
