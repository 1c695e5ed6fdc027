/*
 * Points part of an asset discount result: the points spent, the amount they offset, whether the
 * option is selected (with a reason when not), the balance left and the conversion rule used.
 * Values are only stored. Nothing here checks that the amount matches the rule or that the
 * remaining balance is non-negative.
 */
package com.ralrolia.pos.promoprod.client.response.asset;

/**
 * 积分优惠
 * 
 *
 */
public class PointDiscountDTO {

    /**
     * 积分抵扣
     */
    private Long                    discountPointValue;
    /**
     * 可抵扣金额
     */
    private Long                    discountAmount;

    /**
     * 积分抵扣是否被选中
     */
    private Boolean                 selected;
    /**
     * 选中时为空不选中时展示不选的原因
     */
    private String                  unselectedReason;

    /**
     * 积分抵扣后还剩的积分 也即可用余额
     */
    private Long                    availableRemainValue;

    /**
     * 折算规则
     */
    private PointDeductionRuleDTO   pointDeductionRuleDTO;

    public Long getDiscountPointValue() {
        return discountPointValue;
    }

    public void setDiscountPointValue(Long discountPointValue) {
        this.discountPointValue = discountPointValue;
    }

    public Long getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(Long discountAmount) {
        this.discountAmount = discountAmount;
    }

    /**
     * Returns the Boolean as stored, so callers must expect null when selection was never set;
     * unboxing it directly throws NullPointerException.
     */
    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public String getUnselectedReason() {
        return unselectedReason;
    }

    public void setUnselectedReason(String unselectedReason) {
        this.unselectedReason = unselectedReason;
    }

    /**
     * Returns the rule object itself, not a copy; edits made through it change this result.
     */
    public PointDeductionRuleDTO getPointDeductionRuleDTO() {
        return pointDeductionRuleDTO;
    }

    public void setPointDeductionRuleDTO(PointDeductionRuleDTO pointDeductionRuleDTO) {
        this.pointDeductionRuleDTO = pointDeductionRuleDTO;
    }

    public Long getAvailableRemainValue() {
        return availableRemainValue;
    }

    public void setAvailableRemainValue(Long availableRemainValue) {
        this.availableRemainValue = availableRemainValue;
    }
}
