/*
 * Declares the operations on the shopinfo table: a replacing insert of one shop record, deletion
 * of every row, and a read of all rows, each run inside a transaction.
 */
package com.ralrolia.saas.pos.kds.device.domain.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.ralrolia.saas.pos.kds.device.domain.entity.ShopInfoEntity;

import java.util.List;

@Dao
public interface ShopDao {

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertShop(ShopInfoEntity shopInfo);

    @Transaction
    @Query("DELETE FROM shopinfo ")
    void clearShopInfo();

    @Transaction
    @Query("SELECT * FROM shopinfo ")
    List<ShopInfoEntity> getShopInfo();
}
