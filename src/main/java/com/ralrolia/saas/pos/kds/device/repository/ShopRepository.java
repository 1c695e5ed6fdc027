/*
 * Lazily created singleton over the Room shop DAO that converts ShopInfo models to and from
 * entities. The DAO is looked up from DeviceDatabase on each call.
 */
package com.ralrolia.saas.pos.kds.device.repository;

import com.ralrolia.saas.pos.kds.device.convert.ShopEntityConvert;
import com.ralrolia.saas.pos.kds.device.domain.DeviceDatabase;
import com.ralrolia.saas.pos.kds.device.domain.dao.ShopDao;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;

import java.util.List;

/**
 * 门店信息的本地缓存（Room 表 shop_info）
 */
public class ShopRepository {

    /**
     * volatile for the double-checked locking in getInstance, like the device repository.
     */
    private static volatile ShopRepository sInstance;

    public static ShopRepository getInstance() {
        if (sInstance == null) {
            synchronized (ShopRepository.class) {
                if (sInstance == null) {
                    sInstance = new ShopRepository();
                }
            }
        }
        return sInstance;
    }

    private ShopDao dao() {
        return DeviceDatabase.getInstance().shopDao();
    }

    /**
     * 无数据时为 null
     */
    public List<ShopInfo> getShopInfo() {
        return ShopEntityConvert.toModels(dao().getShopInfo());
    }

    /**
     * 同一 shopId 整行替换
     */
    public void updateOrInsert(ShopInfo shopInfo) {
        // shopInfo goes straight to the converter with no null check here.
        dao().insertShop(ShopEntityConvert.toEntity(shopInfo));
    }

    public void clearAll() {
        dao().clearShopInfo();
    }
}
