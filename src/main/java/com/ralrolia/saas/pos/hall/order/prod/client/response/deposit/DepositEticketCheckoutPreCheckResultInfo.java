/*
 * Carries, for one deposit ticket, the figures the pre-check offers before checkout: the balance
 * in fen, the default amounts for a full refund and for a full carry-over, how the deposit was
 * paid, and whether a refund back to the original channel is allowed, with the reason if it is
 * not. Every field is a plain holder, and no field is checked against another.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.response.deposit;

public class DepositEticketCheckoutPreCheckResultInfo {

    /**
     * 押金单号
     */
    private String depositOrderNo;

    /**
     * 押金券id
     */
    private String eticketId;

    /**
     * 押金券code
     */
    private String eticketCode;

    /**
     * 押金券余额，单位：分
     */
    private Long balanceFee;

    /**
     * 全额退，金额
     */
    private Long defaultRefundFee;

    /**
     * 全额顺延，金额
     */
    private Long defaultCarryOverFee;

    /**
     * 支付方式名
     */
    private String payMethodName;

    /**
     * 支付模式
     */
    private String payMode;

    /**
     *  支持退原渠道支付方式
     */
    private Boolean supportRefundCash;

    /**
     * 不支持退原渠道支付方式原因
     */
    private String notSupportRefundCashReason;


    /**
     * 支付方式编码
     */
    private String payMethod;

    /**
     * 押金券类型
     */
    private String eticketType;

    public String getDepositOrderNo() {
        return depositOrderNo;
    }

    public void setDepositOrderNo(String depositOrderNo) {
        this.depositOrderNo = depositOrderNo;
    }

    public String getEticketId() {
        return eticketId;
    }

    public void setEticketId(String eticketId) {
        this.eticketId = eticketId;
    }

    public String getEticketCode() {
        return eticketCode;
    }

    public void setEticketCode(String eticketCode) {
        this.eticketCode = eticketCode;
    }

    public Long getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(Long balanceFee) {
        this.balanceFee = balanceFee;
    }

    /**
     * Default amount when the whole balance is refunded; nothing here ties it to balanceFee, so
     * whoever fills the object must keep the two consistent.
     */
    public Long getDefaultRefundFee() {
        return defaultRefundFee;
    }

    public void setDefaultRefundFee(Long defaultRefundFee) {
        this.defaultRefundFee = defaultRefundFee;
    }

    /**
     * Default amount when the whole balance is carried over instead; like the refund default, it
     * is set independently of the balance.
     */
    public Long getDefaultCarryOverFee() {
        return defaultCarryOverFee;
    }

    public void setDefaultCarryOverFee(Long defaultCarryOverFee) {
        this.defaultCarryOverFee = defaultCarryOverFee;
    }

    public String getPayMethodName() {
        return payMethodName;
    }

    public void setPayMethodName(String payMethodName) {
        this.payMethodName = payMethodName;
    }

    public String getPayMode() {
        return payMode;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    /**
     * Returns a Boolean, so callers see three states: true, false, or null when never set.
     * Unboxing it directly throws on null.
     */
    public Boolean getSupportRefundCash() {
        return supportRefundCash;
    }

    public void setSupportRefundCash(Boolean supportRefundCash) {
        this.supportRefundCash = supportRefundCash;
    }

    public String getNotSupportRefundCashReason() {
        return notSupportRefundCashReason;
    }

    /**
     * The setter accepts a reason whatever the support flag says.
     */
    public void setNotSupportRefundCashReason(String notSupportRefundCashReason) {
        this.notSupportRefundCashReason = notSupportRefundCashReason;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getEticketType() {
        return eticketType;
    }

    public void setEticketType(String eticketType) {
        this.eticketType = eticketType;
    }
}
