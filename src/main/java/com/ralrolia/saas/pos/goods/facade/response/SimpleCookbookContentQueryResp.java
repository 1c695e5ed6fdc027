/*
 * Gathers a cookbook content query's results in one response: SimpleCookbookDishDTO content
 * entries, inventory mode, stock SPUs, cooking-method stock links, a meal voucher entry,
 * sell-price and non-sell maps, area data, a promotion menu, and SKU and SPU special-info maps.
 * Each field is set on its own by its setter, none depends on another, and all but maxVersion stay
 * null until set. maxVersion, contentList, stockSpuList, cookingMethodStockList,
 * selfDefinedSellPriceMap, nonSellSkuInfoMap and currentAreaUsedPriceRule carry @OpenField.
 */
package com.ralrolia.saas.pos.goods.facade.response;

import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.goods.client.dto.CookbookAndMealVoucherDTO;
import com.ralrolia.saas.pos.goods.dto.NonSellSkuInfo;
import com.ralrolia.saas.pos.goods.dto.cookbook.CookbookContentDTO;
import com.ralrolia.saas.pos.goods.dto.cookbook.SimpleCookbookDishDTO;
import com.ralrolia.saas.pos.goods.dto.promotion.DishPromotionMenuDTO;
import com.ralrolia.saas.pos.goods.dto.stock.CookingMethodStockDTO;
import com.ralrolia.saas.pos.goods.dto.stock.DishStockSpuDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SkuSpecialInfoDTO;
import com.ralrolia.saas.pos.goods.entity.cookbook.SpuSpecialInfoDTO;

import java.util.List;
import java.util.Map;

public class SimpleCookbookContentQueryResp {

	/**
	 * Defaults to 0, so the getter returns 0 instead of null when no version was set.
	 * setMaxVersion accepts null and would replace that default.
	 */
	@OpenField
	private Long maxVersion = 0L;

	@OpenField
	private List<CookbookContentDTO<SimpleCookbookDishDTO>> contentList;
	/**
	 * 库存管理模式
	 */
	private String inventoryMode;

	/**
	 * 库存商品列表
	 */
	@OpenField
	private List<DishStockSpuDTO> stockSpuList;

	/**
	 * 做法与库存关系
	 */
	@OpenField
	private List<CookingMethodStockDTO> cookingMethodStockList;

	/**
	 * A single meal voucher entry, whereas CookbookAndMealVoucherQueryResp carries a list of the
	 * same type.
	 */
	private CookbookAndMealVoucherDTO mealVoucherInfo;

	public Long getMaxVersion() {
		return maxVersion;
	}

	public void setMaxVersion(Long maxVersion) {
		this.maxVersion = maxVersion;
	}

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

	@Override
	public String toString() {
		// Prints maxVersion, inventoryMode, contentList, stockSpuList and cookingMethodStockList.
		// The maps, area fields, promotion menu and meal voucher declared below are not part of
		// this text.
		return "SimpleCookbookContentQueryResp{" + "maxVersion=" + maxVersion + ", inventoryMode='" + inventoryMode + '\'' + ", contentList="
				+ contentList + ", stockSpuList=" + stockSpuList + ", cookingMethodStockList=" + cookingMethodStockList + '}';
	}

	public List<CookingMethodStockDTO> getCookingMethodStockList() {
		return cookingMethodStockList;
	}

	public void setCookingMethodStockList(List<CookingMethodStockDTO> cookingMethodStockList) {
		this.cookingMethodStockList = cookingMethodStockList;
	}

	@OpenField
	private Map<String, String> selfDefinedSellPriceMap;

    @OpenField
    private Map<String, List<NonSellSkuInfo>> nonSellSkuInfoMap;//未售卖商品信息

    private List<String> currentAreaSellDishIdList;//当前区域可售卖商品id

    @OpenField
    private String currentAreaUsedPriceRule;//当前所在区域使用的价格规则

    /**
     * A single menu object rather than a list, left null when no menu is set.
     */
    private DishPromotionMenuDTO dishPromotionMenu;//菜品精选菜单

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

    public DishPromotionMenuDTO getDishPromotionMenu() {
        return dishPromotionMenu;
    }

    public void setDishPromotionMenu(DishPromotionMenuDTO dishPromotionMenu) {
        this.dishPromotionMenu = dishPromotionMenu;
    }

    private Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap;	//sku和三方关联关系
	private Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap;	//spu和三方关联关系

	public Map<String, SkuSpecialInfoDTO> getSkuSpecialInfoMap() {
		return skuSpecialInfoMap;
	}

	public void setSkuSpecialInfoMap(Map<String, SkuSpecialInfoDTO> skuSpecialInfoMap) {
		this.skuSpecialInfoMap = skuSpecialInfoMap;
	}

	public Map<String, SpuSpecialInfoDTO> getSpuSpecialInfoMap() {
		return spuSpecialInfoMap;
	}

	public void setSpuSpecialInfoMap(Map<String, SpuSpecialInfoDTO> spuSpecialInfoMap) {
		this.spuSpecialInfoMap = spuSpecialInfoMap;
	}

	public CookbookAndMealVoucherDTO getMealVoucherInfo() {
		return mealVoucherInfo;
	}

	public void setMealVoucherInfo(CookbookAndMealVoucherDTO mealVoucherInfo) {
		this.mealVoucherInfo = mealVoucherInfo;
	}
}
