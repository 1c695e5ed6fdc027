/*
 * Groups every cache for one shop in one object: menu, menu dishes, dish configuration, stock,
 * mutual-exclusion rules and supply configuration, plus the latest data version and a cloud system
 * time. The two emptiness checks read through to the current sub-caches, so they reflect whatever
 * maps were last set there. Stock and supply caches are final and created once, so references
 * handed out stay valid. The other sub-caches can be swapped through setters, which leaves earlier
 * references pointing at the old objects.
 */
package com.ralrolia.saas.pos.goods.model.cache;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.goods.common.utils.GoodsLogUtil;

public class DishCacheModel {

    /**
     * Starts at 0, so the first real version passed in is logged as an update from 0.
     */
    private Long maxVersion = 0L;

    private String shopId;

    private CookbookCache cookbookCache = new CookbookCache(); //餐牌

    private CookbookDishCache cookbookDishCache = new CookbookDishCache();//菜品餐牌

    private DishConfigCache dishConfigCache = new DishConfigCache();

    private final DishStockCache dishStockCache = new DishStockCache();

    private MutualExclusionCache exclusionCache = new MutualExclusionCache();

    private final SupplyConfigCache supplyConfigCache = new SupplyConfigCache(); // 供给配置

    private Long cloudSystemTime;

    //菜品分类为空
    public boolean isCookbookCategoryEmpty() {
        return CollectionUtil.isEmpty(cookbookCache.getCookbookCategoryModelMap());
    }

    //餐牌是否为空
    public boolean isCookbookDishEmpty() {
        return CollectionUtil.isEmpty(cookbookDishCache.getDishSpuModelMap());
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getShopId() {
        return shopId;
    }

    public CookbookCache getCookbookCache() {
        return cookbookCache;
    }

    public CookbookDishCache getCookbookDishCache() {
        return cookbookDishCache;
    }

    public DishConfigCache getDishConfigCache() {
        return dishConfigCache;
    }

    public DishStockCache getDishStockCache() {
        return dishStockCache;
    }

    public void setCookbookCache(CookbookCache cookbookCache) {
        this.cookbookCache = cookbookCache;
    }

    public void setCookbookDishCache(CookbookDishCache cookbookDishCache) {
        this.cookbookDishCache = cookbookDishCache;
    }

    public void setDishConfigCache(DishConfigCache dishConfigCache) {
        this.dishConfigCache = dishConfigCache;
    }

    public Long getMaxVersion() {
        return maxVersion;
    }

    public void setMaxVersion(Long maxVersion) {
        // A null version is ignored, so the previous value is kept rather than cleared. Each
        // non-null value is logged with the old value before being stored, even when the two are
        // equal.
        if (null!=maxVersion){
            GoodsLogUtil.info("更新, 更新前为：{0}， 更新后为{1}", this.maxVersion, maxVersion);
            this.maxVersion = maxVersion;
        }
    }

    public MutualExclusionCache getExclusionCache() {
        return exclusionCache;
    }

    public void setExclusionCache(MutualExclusionCache exclusionCache) {
        this.exclusionCache = exclusionCache;
    }

    public Long getCloudSystemTime() {
        return cloudSystemTime;
    }

    public void setCloudSystemTime(Long cloudSystemTime) {
        this.cloudSystemTime = cloudSystemTime;
    }

    public SupplyConfigCache getSupplyConfigCache() {
        return supplyConfigCache;
    }
}
