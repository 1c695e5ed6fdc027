package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

/**
 * 工位呼叫设置
 */
@Data
public class CallSettingModel {
    /**
     * 订单完成时呼叫 true开启 false不开启
     */
    private boolean callByOrderFinish;

    /**
     * 商品完成时呼叫 true开启 false不开启
     */
    private boolean callByItemFinish;

    /**
     * 订单划菜时呼叫 true开启 false不开启
     */
    private boolean orderCallSwitch;

    /**
     * 手动办单时呼叫 true开启 false不开启
     */
    private boolean manualCallSwitch;
}
