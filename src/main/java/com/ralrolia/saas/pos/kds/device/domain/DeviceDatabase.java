/*
 * Declares the Room database that holds the device and shop_info tables at schema version 1, and
 * hands out one shared instance built on first use. Callers reach the tables through the DAO
 * accessors. After closeDatabase, the next getInstance builds a new instance.
 */
package com.ralrolia.saas.pos.kds.device.domain;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralrolia.saas.pos.kds.device.domain.dao.DeviceDao;
import com.ralrolia.saas.pos.kds.device.domain.dao.ShopDao;
import com.ralrolia.saas.pos.kds.device.domain.entity.DeviceEntity;
import com.ralrolia.saas.pos.kds.device.domain.entity.ShopInfoEntity;
import com.ralrolia.saas.pos.kds.device.uitls.AppContextUtil;

/**
 * 数据库升级记录：
 * 1 第一版本
 */
@Database(entities = {
        DeviceEntity.class, ShopInfoEntity.class
},version = 1,exportSchema = true)
public abstract class DeviceDatabase extends RoomDatabase {

    //单例
    private static volatile DeviceDatabase sInstance = null;

    // Double-checked locking: the volatile field is read into a local, then checked again under
    // the class lock, so that concurrent first calls build only one database.
    public static DeviceDatabase getInstance() {
        DeviceDatabase instance = sInstance;
        if (instance == null) {
            synchronized (DeviceDatabase.class) {
                instance = sInstance;
                if (instance == null) {
                    instance = buildDatabase();
                    sInstance = instance;
                }
            }
        }
        return instance;
    }

    private static DeviceDatabase buildDatabase() {
        // allowMainThreadQueries lets DAO calls run on the UI thread. With
        // fallbackToDestructiveMigration, a version change that has no migration drops and
        // recreates the tables, and their stored rows are lost.
        return Room.databaseBuilder(AppContextUtil.getContext(), DeviceDatabase.class, "Device.db")

                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    // Static synchronized methods lock on DeviceDatabase.class, the same lock getInstance uses, so
    // closing cannot interleave with building. Clearing the field lets the next getInstance reopen
    // the database.
    public static synchronized void closeDatabase() {
        if (sInstance != null) {
            sInstance.close();
            sInstance = null;
        }
    }


    public abstract DeviceDao devicesDao();

    public abstract ShopDao shopDao();
}
