/*
 * Stamps a model with a save type and resets its modified time to now in one call.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.BaseModel;

import java.util.Date;

/**
 * 设置保存类型
 */
public class BaseModelUtil {

    public static void setSaveType(BaseModel model,String saveType){
        model.setSaveType(saveType);
        model.setGmtModified(new Date());
    }

}
