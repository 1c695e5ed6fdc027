/*
 * Carries pickup call settings on top of BaseRequest: whether orders are taken automatically and
 * the time for it, the pickup site, the notify channels, how many times a voice announcement
 * plays, and whether and how a large screen shows calls. The two switches are primitive booleans
 * that default to false, while the time and count are boxed Integers that stay null until set. No
 * accessor ties a value to its switch, so a screen call list may be filled while screen calls are
 * disabled.
 */
package com.ralrolia.saas.pos.base.settings.client.request.possetting;

import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealNotifyChannelEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealSiteEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScreenCallDTO;
import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class TakeMealCallRequest extends BaseRequest {
    /**
     * 是否启用自动接单功能 true：启用，false：禁用
     */
    private boolean autoTakeOrderEnable;
    /**
     * 接单时间/自动接单
     */
    private Integer autoTakeOrderTime;
    /**
     * 取餐站点
     */
    private TakeMealSiteEnum takeMealSite;
    /**
     * 取餐叫号通知渠道设置
     */
    private List<TakeMealNotifyChannelEnum> notifyChannelList;
    /**
     * 语音播报次数
     */
    private Integer voiceReportTimes;
    /**
     * 是否大屏叫号
     */
    private boolean screenCallEnable;
    /**
     * 大屏叫号配置
     */
    private List<ScreenCallDTO> screenCallList;

    /**
     * Null when unset; no bound is enforced, so a zero or negative count passes through as sent.
     */
    public Integer getVoiceReportTimes() {
        return voiceReportTimes;
    }

    public void setVoiceReportTimes(Integer voiceReportTimes) {
        this.voiceReportTimes = voiceReportTimes;
    }

    /**
     * Stored as given with no range check; null means the caller sent no time.
     */
    public Integer getAutoTakeOrderTime() {
        return autoTakeOrderTime;
    }

    public void setAutoTakeOrderTime(Integer autoTakeOrderTime) {
        this.autoTakeOrderTime = autoTakeOrderTime;
    }

    /**
     * A primitive, so an unset switch reads false even when a take-order time is present.
     */
    public boolean isAutoTakeOrderEnable() {
        return autoTakeOrderEnable;
    }

    public void setAutoTakeOrderEnable(boolean autoTakeOrderEnable) {
        this.autoTakeOrderEnable = autoTakeOrderEnable;
    }

    public TakeMealSiteEnum getTakeMealSite() {
        return takeMealSite;
    }

    public void setTakeMealSite(TakeMealSiteEnum takeMealSite) {
        this.takeMealSite = takeMealSite;
    }

    /**
     * Kept as the list of enum values the caller set; duplicates stay, since nothing here turns it
     * into a set.
     */
    public List<TakeMealNotifyChannelEnum> getNotifyChannelList() {
        return notifyChannelList;
    }

    public void setNotifyChannelList(List<TakeMealNotifyChannelEnum> notifyChannelList) {
        this.notifyChannelList = notifyChannelList;
    }

    public boolean isScreenCallEnable() {
        return screenCallEnable;
    }

    public void setScreenCallEnable(boolean screenCallEnable) {
        this.screenCallEnable = screenCallEnable;
    }

    /**
     * Returns the list as set, whatever the value of the screen call switch.
     */
    public List<ScreenCallDTO> getScreenCallList() {
        return screenCallList;
    }

    public void setScreenCallList(List<ScreenCallDTO> screenCallList) {
        this.screenCallList = screenCallList;
    }
}
