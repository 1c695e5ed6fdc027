/*
 * Room data-access interface over the bind_devices table, offering observable and blocking reads,
 * single-row lookups, replace-on-conflict writes and removal of every row.
 */
package com.ralrolia.device.domain.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralrolia.device.domain.entity.BindDevicesEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * 绑定设备
 */
@Dao
interface BindDevicesDao {

    /**
     * Room re-emits the whole list whenever the table is written, even when the rows end up equal.
     */
    @Query("SELECT * FROM bind_devices")
    fun getAllFlow(): Flow<List<BindDevicesEntity>>

    @Query("SELECT * FROM bind_devices")
    fun getAll(): List<BindDevicesEntity>

    /**
     * Returns one nullable row, so if several rows match mode and type_number, only one of them is
     * returned.
     */
    @Query("SELECT * FROM bind_devices WHERE mode = :mode AND type_number = :typeNumber")
    fun getBindDevicesByModeAndTypeNumber(
        mode: Int, typeNumber: Int
    ): BindDevicesEntity?

    @Query("SELECT * FROM bind_devices WHERE deviceId = :deviceId")
    fun getBindDevicesByDeviceId(deviceId: String): BindDevicesEntity?

    @Query("SELECT * FROM bind_devices WHERE onlineState = :onlineState")
    fun getBindDevicesByOnline(onlineState: String): BindDevicesEntity?

    @Query("SELECT * FROM bind_devices WHERE storeId = :storeId")
    fun getBindDevicesByShopId(storeId: String): BindDevicesEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(bindDevicesEntities: List<BindDevicesEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(bindDevicesEntity: BindDevicesEntity)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateList(bindDevicesEntities: List<BindDevicesEntity>)

    @Query("DELETE FROM bind_devices")
    fun clearAll()

    /**
     * Wraps getAllFlow so collectors get a new list only when it differs by equals from the
     * previous emission.
     */
    fun getAllDistinctUntilChanged() = getAllFlow().distinctUntilChanged()
}
