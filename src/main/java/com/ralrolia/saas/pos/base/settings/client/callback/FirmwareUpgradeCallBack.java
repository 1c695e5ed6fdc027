package com.ralrolia.saas.pos.base.settings.client.callback;

import com.ralrolia.saas.pos.common.base.CommonBizResult;

/**
 * 固件升级接口返回结果抽象接口
 */
public interface FirmwareUpgradeCallBack {

    /**
     * 固件升级完成后回调
     */
    void onCallBack(CommonBizResult<?> bizResult);

    /**
     * 固件升级进度通知
     */
    void upgradeRate(int rate, String identify, Object attachment);
}
