/*
 * Carries the switch that turns continuous weighing on or off. It defaults to false, but the
 * setter accepts null, which the getter then returns unchanged.
 */
package com.ralrolia.saas.pos.base.settings.facade.request;

import com.ralrolia.saas.pos.common.base.BaseRequest;

/**
 * @description 开启或关闭连续称重
 */
public class ContinuousWeighSaveRequest extends BaseRequest {

    /**
     * 是否开启连续称重
     */
    private Boolean continuousWeighSwitch = false;


    public Boolean getContinuousWeighSwitch() {
        return continuousWeighSwitch;
    }

    public void setContinuousWeighSwitch(Boolean continuousWeighSwitch) {
        this.continuousWeighSwitch = continuousWeighSwitch;
    }
}
