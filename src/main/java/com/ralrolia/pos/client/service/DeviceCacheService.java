package com.ralrolia.pos.client.service;

import com.ralrolia.pos.client.domain.AckInfoDTO;
import com.ralrolia.pos.client.domain.DeviceBindInfoCacheDTO;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.DeviceInstallConfigDTO;
import com.ralrolia.pos.client.domain.DeviceRunStatusCacheDTO;
import com.ralrolia.pos.client.domain.DeviceRuntimeStatusAddition;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.service.active.dto.DeviceTokenKeyCacheDTO;
import com.ralrolia.pos.common.base.CommonBizResult;

import java.util.List;

/**
 * 设备缓存操作服务
 */
public interface DeviceCacheService {
    /**
     * Interface fields are implicitly public static final. Because each one is a constant String
     * expression, callers compiled against it inline the value, so changing any of these only
     * takes effect in dependents after they are recompiled.
     */
    String MASTER_DEVICE_VERSION = "10";
    /**
     * Each cache kind has its own constant even though most now share the value "10". This lets
     * one be changed without touching the others, so keep them separate rather than merging equal
     * values.
     */
    String DEVICE_VERSION = "10";
    /**
     * Held as a String, not a number, so any comparison against it is by string equality.
     */
    String BIND_DEVICE_VERSION = "10";
    String TOKEN_DEVICE_VERSION = "10";
    String RUN_DEVICE_VERSION = "10";
    String INSTALL_DEVICE_VERSION = "10";
    String KM_DEVICE_VERSION = "10";
    /**
     * This is the only constant here that differs from "10". It stands at "11".
     */
    String MOBILE_DEVICE_VERSION = "11";

    /**
     * 查询品牌别名
     *
     * @return
     */
    CommonBizResult<String> queryAliasModelName(String brand);

    /**
     * 刷新品牌别名
     *
     * @return
     */
    CommonBizResult<Boolean> refreshAliasModelName();

    /**
     * 刷新设备ack缓存
     *
     * @param shopId
     * @param outDeviceId
     * @return
     */
    CommonBizResult<Boolean> refreshDeviceAckByKey(String shopId, String outDeviceId, String ackKey);

    /**
     * 查询设备ack缓存
     *
     * @param shopId
     * @param outDeviceId
     * @return
     */
    CommonBizResult<AckInfoDTO> queryDeviceAckKeyCache(String shopId, String outDeviceId);

    /**
     * 删除POS设备缓存
     *
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> deletePOSDeviceCache(String shopId);

    /**
     * 查询设备令牌密钥缓存
     *
     * @param shopId
     * @param outDeviceId
     * @return
     */
    CommonBizResult<DeviceTokenKeyCacheDTO> queryDeviceTokenKeyCache(String shopId, String outDeviceId, String tokenKey);

    /**
     * 刷新设备令牌密钥缓存
     *
     * @param tokenKeyCacheDTO
     * @return
     */
    CommonBizResult<Boolean> refreshDeviceTokenKeyCache(DeviceTokenKeyCacheDTO tokenKeyCacheDTO);

    /**
     * 从缓存中获取主屏设备
     *
     * @param iotStoreId
     * @return List<MobileDeviceCacheDTO>
     */
    CommonBizResult<List<MobileDeviceCacheDTO>> queryMobileShopCache(String iotStoreId);


    /**
     * 从缓存中获取桌台快码设备
     *
     * @param iotStoreId
     * @return List<KmDeviceCacheDTO>
     */
    CommonBizResult<List<KmDeviceCacheDTO>> queryKmOutBrandCache(String iotStoreId);

    /**
     * 刷新设备
     *
     * @param outShopId
     * @return
     */
    CommonBizResult<Boolean> refreshMobileDeviceCacheDTO(String outShopId);

    /**
     * 刷新快码设备
     *
     * @param outShopId
     * @return
     */
    CommonBizResult<Boolean> refreshKmDeviceCacheDTO(String outShopId);

    /**
     * 刷新设备
     *
     * @param outShopId
     * @return
     */
    CommonBizResult<Boolean> refreshDeviceCacheDTO(String outShopId);

    /**
     * 刷新设备安装配置
     *
     * @param outShopId
     * @return
     */
    CommonBizResult<Boolean> refreshDeviceInstallConfig(String outShopId);


    /**
     * 删除设备安装配置缓存
     *
     * @return
     */
    CommonBizResult<Boolean> deleteDeviceInstallConfigCache();

    /**
     * 查询设备安装配置列表
     *
     * @return
     */
    CommonBizResult<List<DeviceInstallConfigDTO>> queryAllDeviceInstallConfigCache();

    /**
     * 按key刷新设备缓存
     *
     * @param key
     * @param deviceCacheList
     * @return
     */
    CommonBizResult<Boolean> refreshDeviceByKey(String key, List<DeviceCacheDTO> deviceCacheList);

    /**
     * 根据门店条件查询设备缓存
     *
     * @param outShopId 外部门店ID
     * @param deviceId  设备ID
     * @return
     */
    CommonBizResult<DeviceCacheDTO> queryDeviceCache(String outShopId, String deviceId);

    /**
     * 根据门店条件查询设备缓存，不刷新缓存
     *
     * @param outShopId 外部门店ID
     * @param deviceId  设备ID
     * @return
     */
    CommonBizResult<DeviceCacheDTO> queryDeviceCacheNoRefresh(String outShopId, String deviceId);

    /**
     * 设置设备运行状态缓存
     *
     * @param runStatusCacheDTO
     * @return
     */
    CommonBizResult<Boolean> putDeviceRunStatusCache(DeviceRunStatusCacheDTO runStatusCacheDTO);


    /**
     * 删除设备运行状态缓存
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<Boolean> deleteDeviceRunStatusCache(Long shopId, String deviceId);

    /**
     * 查询设备运行状态缓存
     *
     * @param shopId
     * @param deviceId
     * @return
     */
    CommonBizResult<? extends DeviceRuntimeStatusAddition> queryDeviceRunStatusCache(Long shopId,
                                                                                     String deviceId);

    /**
     * 查询门店设备运行状态缓存
     *
     * @param shopId
     * @return
     */
    CommonBizResult<List<? extends DeviceRuntimeStatusAddition>> queryShopDeviceRunStatusCache(Long shopId);

    /**
     * 查询门店主pos缓存信息的状态
     *
     * @param shopId
     * @param deviceType
     * @return
     */
    CommonBizResult<DeviceCacheDTO> queryMainDeviceCacheDTO(Long shopId, Integer deviceType);

    /**
     * 查询门店所有设备缓存信息
     *
     * @param iotShopId
     * @return
     */
    CommonBizResult<List<DeviceCacheDTO>> queryShopDeviceCache(String iotShopId);

    /**
     * 刷新门店主设备缓存
     *
     * @param shopId
     * @return
     */
    CommonBizResult<Boolean> refreshMainDeviceCacheDTO(Long shopId);

    /**
     * 变更门店绑定码缓存对象
     *
     * @param bindDeviceCacheDTO
     * @return
     */
    CommonBizResult<Boolean> refreshBindDeviceCacheDTO(DeviceBindInfoCacheDTO bindDeviceCacheDTO);

    /**
     * 删除门店绑定码缓存对象
     *
     * @param shopId
     * @param installCode
     * @return
     */
    CommonBizResult<Boolean> delBindDeviceInfoCache(String shopId, String installCode, Integer groupType);

    /**
     * 查询门店绑定码缓存对象
     *
     * @param shopId
     * @param installCode
     * @return
     */
    CommonBizResult<DeviceBindInfoCacheDTO> queryBindDeviceCacheDTO(String shopId, String installCode, Integer groupType);

    /**
     * 刷新门店绑定码缓存对象
     *
     * @param shopId
     * @param installCode
     * @return
     */
    CommonBizResult<Boolean> refreshBindDeviceCacheDTO(Long shopId, String installCode);
}
