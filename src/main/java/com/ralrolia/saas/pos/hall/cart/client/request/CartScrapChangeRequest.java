/*
 * Carries a request to adjust the odd amount of a cart total: a type code, an amount and an
 * exemption type, plus its own scene code. The scene code accessors override the inherited ones,
 * so any code reading or writing it through a CartBaseRequest reference reaches the field declared
 * here.
 */
package com.ralrolia.saas.pos.hall.cart.client.request;

import com.ralrolia.saas.pos.common.base.CartBaseRequest;

/**
 * @Description: 零头扫除操作
 */
public class CartScrapChangeRequest extends CartBaseRequest {
    /**
     * 零头类型
     */
    private String scrapChangeType;

    /**
     * 零头金额
     */
    private Long scrapChangeAmount;

    /**
     * 场景标识
     */
    private String sceneCode;

    public String getScrapChangeType() {
        return scrapChangeType;
    }

    public void setScrapChangeType(String scrapChangeType) {
        this.scrapChangeType = scrapChangeType;
    }

    /**
     * Boxed Long, so the amount is null when the caller leaves it unset.
     */
    public Long getScrapChangeAmount() {
        return scrapChangeAmount;
    }

    public void setScrapChangeAmount(Long scrapChangeAmount) {
        this.scrapChangeAmount = scrapChangeAmount;
    }

    @Override
    public String getSceneCode() {
        return sceneCode;
    }

    /**
     * Must stay paired with the getter override above so both read and write use the same field.
     */
    @Override
    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    /**
     * 豁免类型
     */
    private String exemptType;

    public String getExemptType() {
        return exemptType;
    }

    public void setExemptType(String exemptType) {
        this.exemptType = exemptType;
    }
}
