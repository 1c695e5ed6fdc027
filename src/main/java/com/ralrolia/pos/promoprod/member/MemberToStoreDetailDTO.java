/*
 * Gathers what is known about a member at a store: profile, recharge account, tag names, last
 * comment and benefits, with plain accessors and a toString that prints each part.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.util.FeeStr;

import java.util.List;

@FeeStr
public class MemberToStoreDetailDTO {

    /**
     * 会员信息
     */
    private CustomerPromoDTO customerDTO;

    /**
     * 储值信息
     */
    private RechargeAccountPromoDTO shopRechargeAccount;

    /**
     * 标签
     */
    private List<String> tagNames;

    /**
     * 上一次评价
     */
    private LastCommentDTO lastCommentDTO;

    /**
     * 权益
     */
    private MemberToStoreBenefitDTO memberToStoreBenefitDTO;


    /**
     * Null until set; no constructor fills any field.
     */
    public CustomerPromoDTO getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerPromoDTO customerDTO) {
        this.customerDTO = customerDTO;
    }

    public LastCommentDTO getLastCommentDTO() {
        return lastCommentDTO;
    }

    public void setLastCommentDTO(LastCommentDTO lastCommentDTO) {
        this.lastCommentDTO = lastCommentDTO;
    }

    public MemberToStoreBenefitDTO getMemberToStoreBenefitDTO() {
        return memberToStoreBenefitDTO;
    }

    public void setMemberToStoreBenefitDTO(MemberToStoreBenefitDTO memberToStoreBenefitDTO) {
        this.memberToStoreBenefitDTO = memberToStoreBenefitDTO;
    }

    public RechargeAccountPromoDTO getShopRechargeAccount() {
        return shopRechargeAccount;
    }

    public void setShopRechargeAccount(RechargeAccountPromoDTO shopRechargeAccount) {
        this.shopRechargeAccount = shopRechargeAccount;
    }

    /**
     * Returns the stored list itself, not a copy, so edits by the caller change this object.
     */
    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    @Override
    public String toString() {
        // String concatenation uses String.valueOf, so null fields print as null instead of
        // throwing, and nested objects and the tag list print through their own toString.
        return "MemberToStoreDetailDTO{" +
                "customerDTO=" + customerDTO +
                ", shopRechargeAccount=" + shopRechargeAccount +
                ", tagNames=" + tagNames +
                ", lastCommentDTO=" + lastCommentDTO +
                ", memberToStoreBenefitDTO=" + memberToStoreBenefitDTO +
                '}';
    }
}
