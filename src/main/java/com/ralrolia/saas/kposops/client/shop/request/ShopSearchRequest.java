/*
 * Holds the keyword input for KposShopInfoClient.search, whose results come back as a
 * ShopSearchRespond.
 */
package com.ralrolia.saas.kposops.client.shop.request;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;

import org.hibernate.validator.constraints.Length;
import org.hibernate.validator.constraints.NotBlank;

public class ShopSearchRequest extends IotBaseRequest {
    @Length(max = 64, min = 1, message = "keywords参数长度不能超过64字符")
    @NotBlank(message = "keywords不能为空")
    private String keywords;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String toString() {
        return "ShopSearchRequest(super=" + super.toString() + ", keywords=" + this.getKeywords() + ")";
    }

    public String getKeywords() {
        return this.keywords;
    }
}
