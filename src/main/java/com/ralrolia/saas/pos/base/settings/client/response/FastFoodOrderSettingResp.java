/*
 * Fast-food order setting response holding auto-accept and auto-reject switches, order time
 * entries, the reject condition and two notification flags. Each field is read and written through
 * a plain getter and setter with no validation or copying.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodOrderTimeDTO;
import com.ralrolia.saas.pos.base.settings.dto.setting.FastFoodRejectOrderConditionDTO;

import java.util.List;

/**
 * All flags are boxed Booleans that stay null until set, so null and false are distinct states
 * here.
 */
public class FastFoodOrderSettingResp {

    //自动接单
    private Boolean autoReceiveOrder;

    /**
     * Null until set; the accessors store and return this list reference directly, so changes
     * through either side are shared.
     */
    private List<FastFoodOrderTimeDTO> timeList;
    //自动拒单
    private Boolean                           autoRejectOrder;
    //自动拒单条件
    private FastFoodRejectOrderConditionDTO rejectOrderCondition;
    //发送提醒短信
    private Boolean                           sendAlertMsg;
    //微信核验
    private Boolean                           wechatVerification;

    /**
     * Returned as stored and may be null; unboxing it in a condition without a check throws
     * NullPointerException.
     */
    public Boolean getAutoReceiveOrder() {
        return autoReceiveOrder;
    }

    public void setAutoReceiveOrder(Boolean autoReceiveOrder) {
        this.autoReceiveOrder = autoReceiveOrder;
    }

    public List<FastFoodOrderTimeDTO> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<FastFoodOrderTimeDTO> timeList) {
        this.timeList = timeList;
    }

    /**
     * Boxed value returned as stored; null when never set.
     */
    public Boolean getAutoRejectOrder() {
        return autoRejectOrder;
    }

    public void setAutoRejectOrder(Boolean autoRejectOrder) {
        this.autoRejectOrder = autoRejectOrder;
    }

    /**
     * Returned as stored whatever autoRejectOrder holds; this class does not tie the condition to
     * the switch.
     */
    public FastFoodRejectOrderConditionDTO getRejectOrderCondition() {
        return rejectOrderCondition;
    }

    public void setRejectOrderCondition(FastFoodRejectOrderConditionDTO rejectOrderCondition) {
        this.rejectOrderCondition = rejectOrderCondition;
    }

    public Boolean getSendAlertMsg() {
        return sendAlertMsg;
    }

    public void setSendAlertMsg(Boolean sendAlertMsg) {
        this.sendAlertMsg = sendAlertMsg;
    }

    /**
     * Boxed value returned as stored; null when never set.
     */
    public Boolean getWechatVerification() {
        return wechatVerification;
    }

    public void setWechatVerification(Boolean wechatVerification) {
        this.wechatVerification = wechatVerification;
    }
}
