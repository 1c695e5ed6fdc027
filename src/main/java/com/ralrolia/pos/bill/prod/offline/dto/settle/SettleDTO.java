/*
 * Holds the settlement amounts of a bill as boxed Long values, added to the fields of BaseDTO: the
 * total, the amount after discount, the receivable amount, and the parts covered by promotion,
 * mantissa, exemption, points, stored balance and prepayment. Each pair of accessors only reads or
 * writes its own field, and the class computes nothing, so any relation between the amounts is
 * kept by the code that fills it.
 */
package com.ralrolia.pos.bill.prod.offline.dto.settle;

import com.ralrolia.pos.bill.prod.offline.dto.BaseDTO;
import lombok.ToString;

/**
 * callSuper makes toString include the result of BaseDTO's toString, so inherited fields appear in
 * the output too.
 */
@ToString(callSuper = true)
public class SettleDTO extends BaseDTO {

    /**
     * 合计金额
     */
    private Long totalFee;

    /**
     * 折后金额
     */
    private Long afterDiscountFee;

    /**
     * 应收金额
     */
    private Long receivableFee;

    /**
     * 优惠
     */
    private Long promoFee;

    /**
     * 抹零
     */
    private Long mantissaFee;

    /**
     * 免款
     */
    private Long exemptFee;

    /**
     * 积分支付
     */
    private Long pointFee;

    /**
     * 储值余额支付
     */
    private Long balanceFee;

    /**
     * 预售面值支付
     */
    private Long prepaymentFee;

    public Long getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(Long totalFee) {
        this.totalFee = totalFee;
    }

    public Long getAfterDiscountFee() {
        return afterDiscountFee;
    }

    public void setAfterDiscountFee(Long afterDiscountFee) {
        this.afterDiscountFee = afterDiscountFee;
    }

    public Long getReceivableFee() {
        return receivableFee;
    }

    public void setReceivableFee(Long receivableFee) {
        this.receivableFee = receivableFee;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Long getMantissaFee() {
        return mantissaFee;
    }

    public void setMantissaFee(Long mantissaFee) {
        this.mantissaFee = mantissaFee;
    }

    public Long getExemptFee() {
        return exemptFee;
    }

    public void setExemptFee(Long exemptFee) {
        this.exemptFee = exemptFee;
    }

    public Long getPointFee() {
        return pointFee;
    }

    public void setPointFee(Long pointFee) {
        this.pointFee = pointFee;
    }

    public Long getBalanceFee() {
        return balanceFee;
    }

    public void setBalanceFee(Long balanceFee) {
        this.balanceFee = balanceFee;
    }

    public Long getPrepaymentFee() {
        return prepaymentFee;
    }

    public void setPrepaymentFee(Long prepaymentFee) {
        this.prepaymentFee = prepaymentFee;
    }
}
