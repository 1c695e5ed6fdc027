/*
 * Carries the inputs for paying a cart order on top of the shared cart request fields: the
 * rounding-off and scrapped-change amounts, points and direct payment amounts, chosen pay modes,
 * voice broadcast choice, print options and exchange ticket ids. Each field is a bare value stored
 * and returned by its accessors without checks, so any validation is done by the code that
 * consumes the request.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.print.PrintOptionDTO;

import java.util.List;

/**
 * Amount fields are boxed Long, so an amount the caller never set stays null rather than zero.
 */
public class OrderPayRequest extends CartBaseRequest {

    /**
     * 抹零金额
     */
    private Long mantissaFee;

    /**
     * 购物车id
     */
    private String           cartId;

    /**
     * 报废找零
     */
    private Long scrapChangeAmount;

    /**
     * 使用积分
     */
    private Long pointPayAmount;

    /**
     * 借记卡或者现金支付金额
     */
    private Long actualPayAmount;

    /**
     * 支付方式信息
     */
    private List<String> payMode;

    /**
     * 快速支付标识
     */
    private String           fastPayFlag;

    /**
     * 聚合支付二维码的场景标识
     */
    private String           sceneCode;

    /**
     * 是否支播语音
     */
    private boolean needVoiceBroadCast;

    /**
     * 结账来源
     */
    private String checkOutSource;

    /**
     * 打印参数
     */
    private PrintOptionDTO printOptions;

    /**
     * 电子兑换券ids
     */
    private List<String> ticketExitIds;

    /**
     * 买单实收
     */
    private Long            actualReceive;

    /**
     * 买单营收
     */
    private Long            actualFee;

    /**
     * Returns null when no rounding-off amount was set, and unboxing that into a long throws a
     * NullPointerException.
     */
    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    public Long getPointPayAmount() {
        return pointPayAmount;
    }

    public void setPointPayAmount(Long pointPayAmount) {
        this.pointPayAmount = pointPayAmount;
    }

    public Long getActualPayAmount() {
        return actualPayAmount;
    }

    public void setActualPayAmount(Long actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    /**
     * The setter stores the caller's list reference without copying, so later changes the caller
     * makes to that list show through this getter.
     */
    public List<String> getPayMode() {
        return payMode;
    }

    public void setPayMode(List<String> payMode) {
        this.payMode = payMode;
    }

    public String getFastPayFlag() {
        return fastPayFlag;
    }

    public void setFastPayFlag(String fastPayFlag) {
        this.fastPayFlag = fastPayFlag;
    }

    /**
     * Overrides the base class accessor, so code holding this object as a CartBaseRequest reads
     * this class's own sceneCode field through dynamic dispatch.
     */
    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * Unlike the nullable fields around it, this is a primitive boolean and reads false when never
     * set.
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

    public PrintOptionDTO getPrintOptions() {
        return printOptions;
    }

    public void setPrintOptions(PrintOptionDTO printOptions) {
        this.printOptions = printOptions;
    }

    public List<String> getTicketExitIds() {
        return ticketExitIds;
    }

    public void setTicketExitIds(List<String> ticketExitIds) {
        this.ticketExitIds = ticketExitIds;
    }

    /**
     * Like the other amounts, the received and revenue values can be null when the caller did not
     * supply them.
     */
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
