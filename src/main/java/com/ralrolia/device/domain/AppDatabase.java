/*
 * Room database for the bound-device table, built lazily as one instance for the whole process.
 * Queries are allowed on the main thread. A schema version change drops and recreates the tables
 * instead of migrating them.
 */
package com.ralrolia.device.domain;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.ralrolia.device.domain.dao.BindDevicesDao;
import com.ralrolia.device.domain.entity.BindDevicesEntity;
import com.ralrolia.device.utils.AppContextUtils;

/**
 * 设备管理的本地库：绑定设备列表
 */
@Database(entities = {BindDevicesEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // volatile together with the second null check inside the lock means only one database is
    // built, and other threads see it fully built.
    private static volatile AppDatabase sInstance;

    public static AppDatabase getInstance() {
        if (sInstance == null) {
            synchronized (AppDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(AppContextUtils.getAppContext(), AppDatabase.class, "devicemng.db")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract BindDevicesDao bindDevicesDao();
}
