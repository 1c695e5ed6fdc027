/*
 * Lazily created singleton over the Room device DAO. It converts between DeviceInfo models and
 * entities on every read and write. Each call fetches the DAO anew from the DeviceDatabase
 * singleton instead of keeping a reference.
 */
package com.ralrolia.saas.pos.kds.device.repository;

import com.ralrolia.saas.pos.kds.device.convert.DeviceEntityConvert;
import com.ralrolia.saas.pos.kds.device.domain.DeviceDatabase;
import com.ralrolia.saas.pos.kds.device.domain.dao.DeviceDao;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;

import java.util.List;

/**
 * 本店设备的本地缓存（Room 表 device）
 */
public class DeviceRepository {

    /**
     * volatile so the double-checked locking in getInstance publishes a fully constructed instance
     * to other threads.
     */
    private static volatile DeviceRepository sInstance;

    public static DeviceRepository getInstance() {
        if (sInstance == null) {
            synchronized (DeviceRepository.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new DeviceRepository();
                }
            }
        }
        return sInstance;
    }

    private DeviceDao dao() {
        return DeviceDatabase.getInstance().devicesDao();
    }

    /**
     * 无数据时为 null
     */
    public List<DeviceInfo> getAllDevice() {
        return DeviceEntityConvert.entityToModels(dao().getAllDevice());
    }

    /**
     * 同一 deviceId 的设备整行替换
     */
    public void insertDevice(List<DeviceInfo> devices) {
        // A null or empty list returns early, so the DAO is never called with nothing to insert.
        if (devices == null || devices.isEmpty()) {
            return;
        }
        dao().insertDevice(DeviceEntityConvert.modelToEntities(devices));
    }

    public void deleteDevice(String deviceId) {
        dao().deleteDevice(deviceId);
    }

    public void clearAll() {
        dao().clearAll();
    }
}
