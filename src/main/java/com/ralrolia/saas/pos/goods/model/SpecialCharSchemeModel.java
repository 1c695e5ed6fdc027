/*
 * Configures a character-replacement scheme. It holds a map from each string to replace to its
 * replacement, plus shop id whitelist and blacklist lists and an all-shops flag that together say
 * where the scheme applies. The class only stores these values and has no logic for matching shops
 * or for deciding precedence between the lists and the flag.
 */
package com.ralrolia.saas.pos.goods.model;

import java.util.List;
import java.util.Map;

/**
 * @Description 特殊字符替换配置
 */
public class SpecialCharSchemeModel {

    /**
     * 待替换与替换后字符
     */
    private Map<String, String> replaceCharMap;

    /**
     * 白名单门店
     */
    private List<String> whiteShopIdList;

    /**
     * 黑名单门店
     */
    private List<String> blackShopIdList;

    /**
     * 全门店生效
     */
    private boolean allShop;

    public Map<String, String> getReplaceCharMap() {
        return replaceCharMap;
    }

    public void setReplaceCharMap(Map<String, String> replaceCharMap) {
        this.replaceCharMap = replaceCharMap;
    }

    public List<String> getWhiteShopIdList() {
        return whiteShopIdList;
    }

    public void setWhiteShopIdList(List<String> whiteShopIdList) {
        this.whiteShopIdList = whiteShopIdList;
    }

    public List<String> getBlackShopIdList() {
        return blackShopIdList;
    }

    public void setBlackShopIdList(List<String> blackShopIdList) {
        this.blackShopIdList = blackShopIdList;
    }

    /**
     * allShop is a primitive boolean, so a scheme that never had it set reads as false rather than
     * null.
     */
    public boolean isAllShop() {
        return allShop;
    }

    public void setAllShop(boolean allShop) {
        this.allShop = allShop;
    }
}
