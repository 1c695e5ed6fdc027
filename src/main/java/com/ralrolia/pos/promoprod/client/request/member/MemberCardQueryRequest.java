/*
 * Plain parameter holder for a member-card query: card type list, order id, asset operate key and
 * scene code. Every accessor is a direct get or set.
 */
package com.ralrolia.pos.promoprod.client.request.member;

import java.util.List;

/**
 * Extends only Object, so it carries none of the base promo request fields. equals and hashCode
 * stay identity-based.
 */
public class MemberCardQueryRequest {
    private List<String> memberCardTypeList;
    private String orderId;
    private String assetOperateKey;
    private String sceneCode;

    public List<String> getMemberCardTypeList() {
        return memberCardTypeList;
    }

    /**
     * Keeps the given list reference without copying, so the caller and this object share one
     * list.
     */
    public void setMemberCardTypeList(List<String> memberCardTypeList) {
        this.memberCardTypeList = memberCardTypeList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAssetOperateKey() {
        return assetOperateKey;
    }

    public void setAssetOperateKey(String assetOperateKey) {
        this.assetOperateKey = assetOperateKey;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }
}
