/*
 * Carries one child binding of a promotion: the bind type, the child item and cart entry, the
 * promoted quantity and fee, and extra string pairs. Getters and setters read or replace fields
 * directly without checks, so each field stays null until set.
 */
package com.ralrolia.saas.pos.common.sdk.order.client.dto.model.promo;

import java.math.BigDecimal;
import java.util.Map;

public class PromoChildBindDTO {

    private String childBindType;

    private String childItemBizId;

    private String childCartId;

    /**
     * BigDecimal, so the promoted quantity can hold fractional values.
     */
    private BigDecimal promoNum;

    private Long promoFee;

    /**
     * The setter keeps the caller's map reference, so later changes to that map show here.
     */
    private Map<String, String> extMap;


    public String getChildBindType() {
        return this.childBindType;
    }

    public void setChildBindType(String childBindType) {
        this.childBindType = childBindType;
    }

    public String getChildItemBizId() {
        return childItemBizId;
    }

    public void setChildItemBizId(String childItemBizId) {
        this.childItemBizId = childItemBizId;
    }

    public String getChildCartId() {
        return childCartId;
    }

    public void setChildCartId(String childCartId) {
        this.childCartId = childCartId;
    }

    public BigDecimal getPromoNum() {
        return promoNum;
    }

    public void setPromoNum(BigDecimal promoNum) {
        this.promoNum = promoNum;
    }

    public Long getPromoFee() {
        return promoFee;
    }

    public void setPromoFee(Long promoFee) {
        this.promoFee = promoFee;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public void setExtMap(Map<String, String> extMap) {
        this.extMap = extMap;
    }
}
