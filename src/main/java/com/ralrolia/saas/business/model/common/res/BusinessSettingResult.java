/*
 * Wraps a settings map as a result and reads typed values from it through a lazily built
 * BusinessSettingHolder. Every getter goes through buildSettingHolder and then hands the lookup
 * and type check to the holder. The holder is built from the data of a successful result, or from
 * an empty map after a failure, so reads on a failed result find nothing. The static factories
 * build success and error instances.
 */
package com.ralrolia.saas.business.model.common.res;

import com.ralrolia.saas.business.setting.core.BusinessSettingHolder;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessSettingResult extends BusinessResult<Map<String, Object>>{

    /**
     * Cached by buildSettingHolder and marked transient, so Java serialization skips it.
     */
    private transient BusinessSettingHolder settingHolder;

    /**
     * The holder is built on the first call only, so data set afterwards is not seen by the
     * getters. A successful result needs non-null data here, because the holder copies the map.
     */
    public  BusinessSettingHolder buildSettingHolder(){
        if(settingHolder == null){
            settingHolder = new BusinessSettingHolder(isSuccess() ? getData() : new HashMap<>());
        }
        return settingHolder;
    }

    //====================================================封装常用方法

    public Object getValue(BusinessSettingKey key) {
        return buildSettingHolder().getValue(key);
    }

    public <T> T getValue(BusinessSettingKey key, Class<T> clazz) {
        return buildSettingHolder().getValue(key, clazz);
    }

    public <T> List<T> getList(BusinessSettingKey key, Class<T> clazz) {
        return buildSettingHolder().getList(key, clazz);
    }

    public String getString(BusinessSettingKey key) {
        return buildSettingHolder().getString(key);
    }

    public Boolean getBoolean(BusinessSettingKey key) {
        return buildSettingHolder().getBoolean(key);
    }

    public Integer getInteger(BusinessSettingKey key) {
        return buildSettingHolder().getInteger(key);
    }

    /**
     * Sets the code to "SUCCESS" but leaves the message unset.
     */
    public static BusinessSettingResult success(Map<String, Object> data){
        BusinessSettingResult result =new BusinessSettingResult();
        result.setSuccess(true);
        result.setCode("SUCCESS");
        result.setData(data);
        return result;
    }

    /**
     * Stores the same code in code and msgCode and the same text in msg and msgInfo; reading
     * settings from this result sees an empty map.
     */
    public static BusinessSettingResult error(String errorMsgCode,String errorMsgInfo){
        BusinessSettingResult result =new BusinessSettingResult();
        result.setSuccess(false);
        result.setCode(errorMsgCode);
        result.setMsgCode(errorMsgCode);
        result.setMsg(errorMsgInfo);
        result.setMsgInfo(errorMsgInfo);
        return result;
    }
}
