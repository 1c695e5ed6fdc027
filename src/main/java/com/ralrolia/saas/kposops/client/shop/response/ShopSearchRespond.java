/*
 * Wraps the list of SimpleShopInfoDTO matches returned by KposShopInfoClient.search. The setter
 * keeps the given list itself, not a copy, and a null list stays null.
 */
package com.ralrolia.saas.kposops.client.shop.response;

import com.ralrolia.saas.kposops.client.shop.dto.SimpleShopInfoDTO;

import java.util.List;

public class ShopSearchRespond {
    private List<SimpleShopInfoDTO> shopList;

    public void setShopList(List<SimpleShopInfoDTO> shopList) {
        this.shopList = shopList;
    }

    public String toString() {
        return "ShopSearchRespond(super=" + super.toString() + ", shopList=" + this.getShopList() + ")";
    }

    public List<SimpleShopInfoDTO> getShopList() {
        return this.shopList;
    }
}
