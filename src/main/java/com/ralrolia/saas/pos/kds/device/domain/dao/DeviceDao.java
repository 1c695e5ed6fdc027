/*
 * Declares the queries on the `device` table, which DeviceDao_Impl carries out; inserts replace
 * conflicting rows, and single-row reads return the entity or null.
 */
package com.ralrolia.saas.pos.kds.device.domain.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ralrolia.saas.pos.kds.device.domain.entity.DeviceEntity;

import java.util.List;

@Dao
public interface DeviceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDevice(List<DeviceEntity> devices);

    @Update
    int updateDeviceInfo(DeviceEntity device);

    @Query("DELETE FROM `device`")
    int clearAll();

    @Query("DELETE FROM `device` WHERE deviceId = :deviceId")
    int deleteDevice(String deviceId);

    @Query("SELECT * FROM `device`")
    List<DeviceEntity> getAllDevice();

    /**
     * The value 1 for model is fixed in the SQL. If several rows match, only the first one SQLite
     * returns is used, because there is no ORDER BY.
     */
    @Query("SELECT * FROM `device` WHERE deviceType = :deviceType AND model = 1")
    DeviceEntity getMainDevice(Integer deviceType);

    @Query("SELECT * FROM `device` WHERE deviceId = :deviceId")
    DeviceEntity getDeviceById(String deviceId);
}
