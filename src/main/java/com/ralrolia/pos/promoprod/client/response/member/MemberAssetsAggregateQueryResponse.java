/*
 * Aggregates a member's assets from three sources into one response: voucher instances, online
 * member cards and promotion discount records. Each list is an independent field with plain
 * accessors, and the setters keep the caller's list reference rather than copying it.
 */
package com.ralrolia.pos.promoprod.client.response.member;

import com.ralrolia.pos.promoprod.member.MemberCardOnlineDTO;
import com.ralrolia.pos.promoprod.member.PromotionDiscountRecordDTO;
import com.ralrolia.pos.promoprod.voucher.VoucherInstanceInfo;

import java.util.List;

public class MemberAssetsAggregateQueryResponse {

    /**
     * All three fields start null, so a source that was never filled reads as null rather than as
     * an empty list.
     */
    private List<VoucherInstanceInfo> voucherInstanceInfoList ;

    private List<MemberCardOnlineDTO> memberCardOnlineDTOList ;
    private List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList ;

    public List<VoucherInstanceInfo> getVoucherInstanceInfoList() {
        return voucherInstanceInfoList;
    }

    public void setVoucherInstanceInfoList(List<VoucherInstanceInfo> voucherInstanceInfoList) {
        this.voucherInstanceInfoList = voucherInstanceInfoList;
    }

    public List<MemberCardOnlineDTO> getMemberCardOnlineDTOList() {
        return memberCardOnlineDTOList;
    }

    public void setMemberCardOnlineDTOList(List<MemberCardOnlineDTO> memberCardOnlineDTOList) {
        this.memberCardOnlineDTOList = memberCardOnlineDTOList;
    }

    public List<PromotionDiscountRecordDTO> getPromotionDiscountRecordDTOList() {
        return promotionDiscountRecordDTOList;
    }

    public void setPromotionDiscountRecordDTOList(List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList) {
        this.promotionDiscountRecordDTOList = promotionDiscountRecordDTOList;
    }
}
