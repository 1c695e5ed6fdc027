/*
 * Room entity for one row of table shop_info keyed by shopId; Lombok supplies the accessors and
 * the no-argument constructor.
 */
package com.ralrolia.saas.pos.kds.device.domain.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 门店信息（表 shop_info）
 */
@Data
@NoArgsConstructor
@Entity(tableName = "shop_info")
public class ShopInfoEntity {

    /**
     * Must be non-null, since it is the primary key.
     */
    @PrimaryKey
    @NonNull
    private String shopId;

    private String shopName;

    private String brandId;

    private String outShopId;

    private String outBrandId;

    private String shopAddr;

    /**
     * A primitive boolean, so it reads false when never set.
     */
    private boolean kpos;

    private String enterpriseId;

    private String brandName;

    private String env;
}
