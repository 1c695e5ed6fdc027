/*
 * Describes a member's points for a cart: the balance, with available and unavailable remainders,
 * the use rule, limits on points and fee, money consumed, points already deducted and an enable
 * flag. Each field is a nullable object set on its own, and no method relates the values to each
 * other. The money amounts appear both as Long and as display strings.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

public class CartQueryPointResponse {
    /**
     * Null until setPoint is called, so callers that unbox it must check first.
     */
    private Long point;

    private Long remainAvailablePoint;

    private Long remainUnavailablePoint;

    private String useRule;

    private Long maxUsePoint;

    /**
     * Paired with maxUseFeeStr; the two are set separately, so nothing keeps the text equal to the
     * number.
     */
    private Long maxUseFee;

    private String maxUseFeeStr;

    /**
     * Paired in the same way with consumeMoneyStr, which must be set on its own.
     */
    private Long consumeMoney;

    private String consumeMoneyStr;

    private Long deductedPoint;

    /**
     * A string flag rather than a Boolean; the value set is returned as is.
     */
    private String enable;

    public void setConsumeMoney(Long consumeMoney) {
        this.consumeMoney = consumeMoney;
    }

    public void setConsumeMoneyStr(String consumeMoneyStr) {
        this.consumeMoneyStr = consumeMoneyStr;
    }

    public void setDeductedPoint(Long deductedPoint) {
        this.deductedPoint = deductedPoint;
    }

    public void setEnable(String enable) {
        this.enable = enable;
    }

    public void setMaxUseFee(Long maxUseFee) {
        this.maxUseFee = maxUseFee;
    }

    public void setMaxUseFeeStr(String maxUseFeeStr) {
        this.maxUseFeeStr = maxUseFeeStr;
    }

    public void setMaxUsePoint(Long maxUsePoint) {
        this.maxUsePoint = maxUsePoint;
    }

    public void setPoint(Long point) {
        this.point = point;
    }

    public void setRemainAvailablePoint(Long remainAvailablePoint) {
        this.remainAvailablePoint = remainAvailablePoint;
    }

    public void setRemainUnavailablePoint(Long remainUnavailablePoint) {
        this.remainUnavailablePoint = remainUnavailablePoint;
    }

    public void setUseRule(String useRule) {
        this.useRule = useRule;
    }

    public Long getPoint() {
        return point;
    }

    public Long getRemainAvailablePoint() {
        return remainAvailablePoint;
    }

    public Long getRemainUnavailablePoint() {
        return remainUnavailablePoint;
    }

    public String getUseRule() {
        return useRule;
    }

    public Long getMaxUsePoint() {
        return maxUsePoint;
    }

    public Long getMaxUseFee() {
        return maxUseFee;
    }

    public String getMaxUseFeeStr() {
        return maxUseFeeStr;
    }

    public Long getConsumeMoney() {
        return consumeMoney;
    }

    public String getConsumeMoneyStr() {
        return consumeMoneyStr;
    }

    public Long getDeductedPoint() {
        return deductedPoint;
    }

    public String getEnable() {
        return enable;
    }
}
