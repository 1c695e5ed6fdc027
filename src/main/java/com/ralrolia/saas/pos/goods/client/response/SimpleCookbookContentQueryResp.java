/*
 * Gathers what a simplified cookbook content response carries: a version number, meal voucher
 * info, the content list typed on SimpleCookbookDishDTO, stock data for SPUs and cooking methods,
 * and several string-keyed maps and lists of prices, non-sell SKUs, area dishes and special SKU
 * and SPU info. Fields are declared in two groups, with the SKU special info map and the meal
 * voucher field placed between accessors, but every accessor simply reads or writes one field.
 */
package com.ralrolia.saas.pos.goods.client.response;

import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;
import com.ralrolia.saas.pos.goods.dto.NonSellSkuInfo;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleCookbookDishDTO;
import com.ralrolia.saas.pos.goods.dto.stock.CookingMethodStockDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SkuSpecialInfoDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SpuSpecialInfoDTO;

import java.util.List;
import java.util.Map;

public class SimpleCookbookContentQueryResp {

    /**
     * Defaults to 0 rather than null, so a fresh response reports version 0; the boxed Long still
     * lets setMaxVersion store null.
     */
    private Long maxVersion = 0L;

    private CookbookAndMealVoucherDTO mealVoucherInfo;

    public Map<String, SkuSpecialInfoDTO> getSkuSpecialInfoMap() {
        return skuSpecialInfoMap;
    }

    public void setSkuSpecialInfoMap(Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap) {
        this.skuSpecialInfoMap = skuSpecialInfoMap;
    }

    /**
     * Keyed by string and null until setSkuSpecialInfoMap is called; its accessors sit above the
     * field.
     */
    private Map<String,SkuSpecialInfoDTO> skuSpecialInfoMap;
    public CookbookAndMealVoucherDTO getMealVoucherInfo() {
        return mealVoucherInfo;
    }
    public void setMealVoucherInfo(CookbookAndMealVoucherDTO mealVoucherInfo) {
        this.mealVoucherInfo = mealVoucherInfo;
    }
    public Long getMaxVersion() {
        return maxVersion;
    }

    /**
     * Replaces the default of 0; passing null makes getMaxVersion return null.
     */
    public void setMaxVersion(Long maxVersion) {
        this.maxVersion = maxVersion;
    }

    /**
     * Each content entry is typed on SimpleCookbookDishDTO here, rather than the CookbookDishDTO
     * used by CookbookContentQueryResp.
     */
    private List<CookbookContentDTO<SimpleCookbookDishDTO>> contentList;

    private String inventoryMode;

    private List<DishStockSpuDTO> stockSpuList;

    private List<CookingMethodStockDTO> cookingMethodStockList;

    /**
     * Maps string keys to string values, so any price kept here stays as text and must be parsed
     * by the reader.
     */
    private Map<String, String> selfDefinedSellPriceMap;

    /**
     * One string key can map to several non-sell SKU entries.
     */
    private Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap;

    private List<String> currentAreaSellDishIdList;

    private String currentAreaUsedPriceRule;

    /**
     * Keyed by string like skuSpecialInfoMap, but holding SPU-level special info.
     */
    private Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap;

    public List<CookbookContentDTO<SimpleCookbookDishDTO>> getContentList() {
        return contentList;
    }

    public void setContentList(List<CookbookContentDTO<SimpleCookbookDishDTO>> contentList) {
        this.contentList = contentList;
    }

    public String getInventoryMode() {
        return inventoryMode;
    }

    public void setInventoryMode(String inventoryMode) {
        this.inventoryMode = inventoryMode;
    }

    public List<DishStockSpuDTO> getStockSpuList() {
        return stockSpuList;
    }

    public void setStockSpuList(List<DishStockSpuDTO> stockSpuList) {
        this.stockSpuList = stockSpuList;
    }

    public List<CookingMethodStockDTO> getCookingMethodStockList() {
        return cookingMethodStockList;
    }

    public void setCookingMethodStockList(List<CookingMethodStockDTO> cookingMethodStockList) {
        this.cookingMethodStockList = cookingMethodStockList;
    }

    /**
     * Prints only the version, inventory mode, content list and the two stock lists; meal voucher
     * info, the price and non-sell maps, the area fields and both special info maps are left out.
     */
    @Override
    public String toString() {
        return "SimpleCookbookContentQueryResp{" +
                "maxVersion=" + maxVersion +
                ", inventoryMode='" + inventoryMode + '\'' +
                ", contentList=" + contentList +
                ", stockSpuList=" + stockSpuList +
                ", cookingMethodStockList=" + cookingMethodStockList +
                '}';
    }
    public Map<String, String> getSelfDefinedSellPriceMap() {
        return selfDefinedSellPriceMap;
    }

    public void setSelfDefinedSellPriceMap(Map<String, String> selfDefinedSellPriceMap) {
        this.selfDefinedSellPriceMap = selfDefinedSellPriceMap;
    }


    public Map<String, List<NonSellSkuInfo>> getNonSellSkuInfoMap() {
        return nonSellSkuInfoMap;
    }

    public void setNonSellSkuInfoMap(Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap) {
        this.nonSellSkuInfoMap = nonSellSkuInfoMap;
    }

    public List<String> getCurrentAreaSellDishIdList() {
        return currentAreaSellDishIdList;
    }

    public void setCurrentAreaSellDishIdList(List<String> currentAreaSellDishIdList) {
        this.currentAreaSellDishIdList = currentAreaSellDishIdList;
    }

    public String getCurrentAreaUsedPriceRule() {
        return currentAreaUsedPriceRule;
    }

    public void setCurrentAreaUsedPriceRule(String currentAreaUsedPriceRule) {
        this.currentAreaUsedPriceRule = currentAreaUsedPriceRule;
    }

    public Map<String, SpuSpecialInfoDTO> getSpuSpecialInfoMap() {
        return spuSpecialInfoMap;
    }

    public void setSpuSpecialInfoMap(Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap) {
        this.spuSpecialInfoMap = spuSpecialInfoMap;
    }
}
