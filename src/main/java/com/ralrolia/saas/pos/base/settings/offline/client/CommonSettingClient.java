package com.ralrolia.saas.pos.base.settings.offline.client;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.enums.setting.device.DeviceSettingsEnum;
import com.ralrolia.saas.pos.base.settings.model.biz.PosCommonSettingModel;
import com.ralrolia.saas.pos.base.settings.offline.request.CommonSettingSaveOrUpdateRequest;
import com.ralrolia.saas.pos.base.settings.offline.request.CommonSettingSaveRequest;
import com.ralrolia.saas.pos.common.exception.CommonBizException;

import java.util.List;

/**
 * 客户端通用设置查询入口
 */
public interface CommonSettingClient {
    /**
     * 配置保存
     * @param commonSettingModel 设置信息
     */
    @Deprecated
    <T> void save(PosCommonSettingModel<T> commonSettingModel) throws CommonBizException;

    /**
     * 配置保存
     * @param commonSettingSaveRequest 设置信息
     */
    @Deprecated
    <T> void save(CommonSettingSaveRequest<T> commonSettingSaveRequest) throws CommonBizException;

    /**
     * 保存或更新设置
     * @param saveOrUpdateRequest 设置信息
     * @param <T> 设置泛型
     * @throws CommonBizException 业务异常
     */
    <T  extends  AbstractSettingConfig> void saveOrUpdate(CommonSettingSaveOrUpdateRequest<T> saveOrUpdateRequest) throws CommonBizException;

    /**
     * 通过门店查询设置
     * @param shopId  门店Id
     * @param type 设置类型
     * @param clazz  类型
     * @param <T> 设置泛型
     * @return 设置信息
     */
    <T> T queryCommonSetting(String shopId, DeviceSettingsEnum type, Class<T> clazz);

    /**
     * 通过客户端标识查询设置
     * @param shopId  门店Id
     * @param deviceId 客户端标识
     * @param type 设置类型
     * @param clazz  类型
     * @param <T> 设置泛型
     * @return 设置信息
     */
    <T> T queryCommonSetting(String shopId, DeviceSettingsEnum type, String deviceId, Class<T> clazz);

    /**
     * 通过客户端标识及设置项Key查询设置
     * @param shopId  门店Id
     * @param deviceId 客户端标识
     * @param type 设置类型
     * @param key 设置项Key
     * @param secondKey 二级Key
     * @param clazz  类型
     * @param <T> 设置泛型
     * @return 设置信息
     */
    <T> T queryCommonSetting(String shopId, DeviceSettingsEnum type, String deviceId, String key, String secondKey, Class<T> clazz);

    /**
     * 按设置类型删除门店或设备下的设置
     * @param type 设置类型
     * @param shopId 门店Id
     * @param deviceId 设备号
     */
    int deleteByType(DeviceSettingsEnum type, String shopId, String deviceId);

    /**
     * 批量保存通用设置
     * @param settingModels 通用设置
     * @param <T> 泛型
     */
    <T> void saveBatch(List<PosCommonSettingModel<T>> settingModels) throws CommonBizException;


}
