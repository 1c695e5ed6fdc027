/*
 * Aggregated request for one member's assets, identified by customer and card ids. It can carry a
 * separate nested request for vouchers, member cards and shop promotion records. Accessors are
 * hand-written plain get/set pairs with no checks, so any field, including the nested requests,
 * can be null. The class does not override equals or hashCode, so those come from the superclass
 * chain.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import com.ralrolia.pos.promoprod.client.request.base.BasePromoRequest;
import com.ralrolia.pos.promoprod.client.request.promotion.ShopPromotionRecordQueryRequest;
import com.ralrolia.pos.promoprod.client.request.voucher.CustomerPageVoucherReq;

import java.util.List;

public class MemberAssetsAggregateQueryRequest extends BasePromoRequest {
    private String customerId;
    private String cardId;
    /**
     * The setter stores the caller's list reference as is, so later changes the caller makes to
     * that list show through this getter.
     */
    private List<String> queryAssetsTypeList;
    /**
     * Each nested request is held by reference; setting one does not fill in any other field.
     */
    private CustomerPageVoucherReq voucherRequest;
    /**
     * This type does not extend BasePromoRequest, unlike this class and the other two nested
     * requests.
     */
    private MemberCardQueryRequest memberCardQueryRequest;
    private ShopPromotionRecordQueryRequest shopPromotionRecordQueryRequest;

    public ShopPromotionRecordQueryRequest getShopPromotionRecordQueryRequest() {
        return shopPromotionRecordQueryRequest;
    }

    public void setShopPromotionRecordQueryRequest(ShopPromotionRecordQueryRequest shopPromotionRecordQueryRequest) {
        this.shopPromotionRecordQueryRequest = shopPromotionRecordQueryRequest;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public List<String> getQueryAssetsTypeList() {
        return queryAssetsTypeList;
    }

    public void setQueryAssetsTypeList(List<String> queryAssetsTypeList) {
        this.queryAssetsTypeList = queryAssetsTypeList;
    }

    public CustomerPageVoucherReq getVoucherRequest() {
        return voucherRequest;
    }

    public void setVoucherRequest(CustomerPageVoucherReq voucherRequest) {
        this.voucherRequest = voucherRequest;
    }

    public MemberCardQueryRequest getMemberCardQueryRequest() {
        return memberCardQueryRequest;
    }

    public void setMemberCardQueryRequest(MemberCardQueryRequest memberCardQueryRequest) {
        this.memberCardQueryRequest = memberCardQueryRequest;
    }
}
