/*
 * Holds one tier of a ladder rule: a start amount, an end amount and an amount, all nullable
 * BigDecimal. The class checks neither that start is below end nor whether either bound is
 * inclusive, so any such rule is applied where tiers are read.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import java.math.BigDecimal;

public class LadderRuleDTO {

    private BigDecimal startAmount;

    private BigDecimal endAmount;

    private BigDecimal amount;

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setEndAmount(BigDecimal endAmount) {
        this.endAmount = endAmount;
    }

    public void setStartAmount(BigDecimal startAmount) {
        this.startAmount = startAmount;
    }

    @java.lang.Override
    public String toString() {
        return "LadderRuleDTO(super=" + super.toString() + ", startAmount=" + this.getStartAmount() + ", endAmount=" + this.getEndAmount() + ", amount=" + this.getAmount() + ")";
    }

    public BigDecimal getStartAmount() {
        return this.startAmount;
    }

    public BigDecimal getEndAmount() {
        return this.endAmount;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

}
