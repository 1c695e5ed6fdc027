/*
 * Holds the data for a payment-success call on one order: the order id, one or more pay modes,
 * verification and voice flags, the checkout source, several amounts, print options and optional
 * kitchen ticket ids. It also embeds a modification request in two shapes,
 * DinnerModifyOrderRequest and this package's ModifyOrderRequest, so order changes can arrive in
 * the same call as the payment. It extends ModifyOrderFilterRequest instead of BaseRequest. Every
 * field except needVoiceBroadCast starts as null.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.request.buy;

import com.ralrolia.saas.pos.hall.order.prod.client.dto.print.PrintOptionDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.DinnerModifyOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.ModifyOrderFilterRequest;

import java.util.List;

public class PaySuccessRequest extends ModifyOrderFilterRequest {

    private String orderId;

    /**
     * A list rather than a single value, so a payment split across several modes can be reported
     * in one request; null and empty lists are not rejected here.
     */
    private List<String> payMode;

    /**
     * 是否验证支付结果
     */
    private String verifyFlag;

    /**
     * 是否需要语音播报
     */
    private boolean needVoiceBroadCast;

    /**
     * 结账来源
     */
    private String checkOutSource;

    /**
     * 实付总金额
     */
    private Long actualPayAmount;

    /**
     * 抹零金额
     */
    private Long mantissaAmount;

    /**
     *实际收取费用
     */
    private Long actualReceive;

    /**
     *订单实收金额
     */
    private Long actualFee;

    /**
     * 正餐
     */
    private DinnerModifyOrderRequest dinnerModifyOrderRequest;

    /**
     * 快餐
     */
    private ModifyOrderRequest fastFoodModifyOrderRequest;

    /**
     * Print options have no default and stay null unless set.
     */
    private PrintOptionDTO printOptions;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<String> getPayMode() {
        return payMode;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    public String getVerifyFlag() {
        return verifyFlag;
    }

    public void setVerifyFlag(String verifyFlag) {
        this.verifyFlag = verifyFlag;
    }

    /**
     * needVoiceBroadCast is a primitive boolean, so it defaults to false and can never be null,
     * and its getter uses the is prefix that JavaBeans naming gives primitive booleans.
     */
    public boolean isNeedVoiceBroadCast() {
        return needVoiceBroadCast;
    }

    public void setNeedVoiceBroadCast(boolean needVoiceBroadCast) {
        this.needVoiceBroadCast = needVoiceBroadCast;
    }

    public String getCheckOutSource() {
        return checkOutSource;
    }

    public void setCheckOutSource(String checkOutSource) {
        this.checkOutSource = checkOutSource;
    }

    /**
     * actualPayAmount, mantissaAmount, actualReceive and actualFee are set separately; nothing
     * here checks that they agree with each other or with the embedded order.
     */
    public Long getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(Long actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public Long getMantissaAmount() {
        return mantissaAmount;
    }

    public void setMantissaAmount(Long mantissaAmount) {
        this.mantissaAmount = mantissaAmount;
    }

    /**
     * The dinner and fast-food requests are separate fields with no check between them; both may
     * be set, or neither, and this class does not choose between them.
     */
    public DinnerModifyOrderRequest getDinnerModifyOrderRequest() {
        return dinnerModifyOrderRequest;
    }

    public void setDinnerModifyOrderRequest(DinnerModifyOrderRequest dinnerModifyOrderRequest) {
        this.dinnerModifyOrderRequest = dinnerModifyOrderRequest;
    }

    public ModifyOrderRequest getFastFoodModifyOrderRequest() {
        return fastFoodModifyOrderRequest;
    }

    public void setFastFoodModifyOrderRequest(ModifyOrderRequest fastFoodModifyOrderRequest) {
        this.fastFoodModifyOrderRequest = fastFoodModifyOrderRequest;
    }

    public PrintOptionDTO getPrintOptions() {
        return printOptions;
    }

    public void setPrintOptions(PrintOptionDTO printOptions) {
        this.printOptions = printOptions;
    }

    /**
     * ticketExitIds is declared below these accessors; Java fields are in scope across the whole
     * class body, so that position has no effect on behaviour.
     */
    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    /**
     * 取票部品交互流程，出餐前结账，系统返回厨显，用于获取打票品id，可缺省
     */
    private List<String> ticketExitIds;

    public Long getActualReceive() {
        return actualReceive;
    }

    public void setActualReceive(Long actualReceive) {
        this.actualReceive = actualReceive;
    }

    public Long getActualFee() {
        return actualFee;
    }

    public void setActualFee(Long actualFee) {
        this.actualFee = actualFee;
    }
}
