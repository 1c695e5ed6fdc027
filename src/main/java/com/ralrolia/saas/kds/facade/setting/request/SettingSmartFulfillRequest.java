/*
 * Request payload for switching smart fulfillment on or off with a single string flag. The value
 * is stored as given, and this class does not check it for Y or N.
 */
package com.ralrolia.saas.kds.facade.setting.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

/**
 *  KDS出餐设置
 */
public class SettingSmartFulfillRequest extends BaseRequest {
    //智能出餐参数 Y-开启 N-关闭
    private String smartFulfillFlag;

    public String getSmartFulfillFlag() {
        return smartFulfillFlag;
    }

    public void setSmartFulfillFlag(String smartFulfillFlag) {
        this.smartFulfillFlag = smartFulfillFlag;
    }
}
