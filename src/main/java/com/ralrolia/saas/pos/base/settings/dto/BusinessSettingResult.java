/*
 * Wraps the map-valued result of a full settings query and answers lookups by key. The static
 * success and error factories set the result fields. Every typed getter goes through
 * buildSettingHolder, which builds a BusinessSettingHolder from the data map once and reuses it on
 * later calls.
 */
package com.ralrolia.saas.pos.base.settings.dto;

import com.ralrolia.saas.business.setting.core.BusinessSettingHolder;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;
import com.ralrolia.saas.pos.common.base.CommonBizResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配置全量查询结果的包装类，便于按配置项获取值
 *
 */
public class BusinessSettingResult extends CommonBizResult<Map<String, Object>>{


    /**
     * 配置值存储对象，首次使用时构建，查询失败时为空内容
     */
    private transient BusinessSettingHolder settingHolder;

    /**
     * Creates the holder on the first call and caches it. A failed result gets an empty HashMap
     * instead of its data, so lookups on an error result find no entries. Data set after the first
     * call is not seen, because the cached holder is reused. The field is transient, so a copy
     * made by Java serialization starts with no holder and rebuilds it on first use.
     */
    public BusinessSettingHolder buildSettingHolder() {
        if(settingHolder == null) {
            settingHolder = new BusinessSettingHolder(isSuccess() ?  getData(): new HashMap<>());
        }
        return settingHolder;
    }

    /**
     * 获取原始设置值
     * @param settingKey
     * @return
     */
    public Object getValue(BusinessSettingKey settingKey) {
        return buildSettingHolder().getValue(settingKey);
    }

    /**
     * 获取设置值封装对象
     * @param settingKey
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> T getValue(BusinessSettingKey settingKey, Class<T> clazz) {
        return buildSettingHolder().getValue(settingKey, clazz);
    }

    /**
     * 获取设置值list
     * @param settingKey
     * @param clazz
     * @return
     */
    public <T> List<T> getList(BusinessSettingKey settingKey, Class<T> clazz) {
        return buildSettingHolder().getList(settingKey, clazz);
    }

    /**
     * 获取设置值字符串
     * @param settingKey
     * @return
     */
    public String getString(BusinessSettingKey settingKey) {
        return buildSettingHolder().getString(settingKey);
    }

    public Boolean getBoolean(BusinessSettingKey settingKey) {
        return buildSettingHolder().getBoolean(settingKey);
    }

    public Integer getInteger(BusinessSettingKey settingKey) {
        return buildSettingHolder().getInteger(settingKey);
    }

    /**
     * 根据合并组获取配置对象，将最终合并值转换为指定对象返回
     * @param settingMergeGroup
     * @param clazz
     * @param <T>
     * @return
     */
    public <T> T getMergeObject(BusinessSettingMergeGroup settingMergeGroup, Class<T> clazz) {
        return buildSettingHolder().getMergeObject(settingMergeGroup, clazz);
    }

    /**
     * 构建成功返回
     * @param data
     * @return
     */
    public static BusinessSettingResult success(Map<String, Object> data) {
        BusinessSettingResult result = new BusinessSettingResult();
        result.setSuccess(true);
        // A successful result always carries the fixed result code "SUCCESS", whatever data is
        // passed.
        result.setResultCode("SUCCESS");
        result.setData(data);
        return result;
    }

    /**
     * 构建失败返回
     * @param errorCode
     * @param errorMsg
     * @return
     */
    public static BusinessSettingResult error(String errorCode, String errorMsg) {
        BusinessSettingResult result = new BusinessSettingResult();
        result.setSuccess(false);
        // The same code is stored as both the result code and the error code, so callers see it
        // whichever field they read. Data is left unset.
        result.setResultCode(errorCode);
        result.setErrorCode(errorCode);
        result.setResultMsg(errorMsg);
        return result;
    }

}
