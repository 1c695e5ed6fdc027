/*
 * Carries take-meal calling settings: auto order taking and its timeout, pickup site, announcement
 * repeat count, notify channels and call-screen configs. The accessors are plain reads and writes
 * with no checks, and the lists are kept by reference.
 */
package com.ralrolia.saas.pos.base.settings.client.response;

import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealNotifyChannelEnum;
import com.ralrolia.saas.pos.base.settings.common.enums.TakeMealSiteEnum;
import com.ralrolia.saas.pos.base.settings.dto.setting.ScreenCallDTO;

import java.util.List;

public class TakeMealCallResp {

    /**
     * 自动出单超时时间（分钟）
     */
    private Integer autoTakeOrderTime;

    /**
     * 取餐位置
     */
    private TakeMealSiteEnum takeMealSite;

    /**
     * 排队报号次数
     */
    private Integer voiceReportTimes;

    /**
     * 是否自动出单
     */
    private boolean autoTakeOrderEnable;

    /**
     * 是否开启叫号屏configuration
     */
    private boolean screenCallEnable;

    /**
     * 叫号通知渠道
     */
    private List<TakeMealNotifyChannelEnum> notifyChannelList;

    /**
     * 叫号屏设置列表
     */
    private List<ScreenCallDTO> screenCallList;

    /**
     * voiceReportTimes and autoTakeOrderTime are Integer, so they read as null when never set,
     * unlike the two primitive flags.
     */
    public Integer getVoiceReportTimes() {
        return voiceReportTimes;
    }

    public void setVoiceReportTimes(Integer voiceReportTimes) {
        this.voiceReportTimes = voiceReportTimes;
    }

    public Integer getAutoTakeOrderTime() {
        return autoTakeOrderTime;
    }

    /**
     * Stores the minutes value as given; nothing checks its range, so zero or negative values pass
     * through.
     */
    public void setAutoTakeOrderTime(Integer autoTakeOrderTime) {
        this.autoTakeOrderTime = autoTakeOrderTime;
    }

    public TakeMealSiteEnum getTakeMealSite() {
        return takeMealSite;
    }

    public void setTakeMealSite(TakeMealSiteEnum takeMealSite) {
        this.takeMealSite = takeMealSite;
    }

    public List<TakeMealNotifyChannelEnum> getNotifyChannelList() {
        return notifyChannelList;
    }

    public void setNotifyChannelList(List<TakeMealNotifyChannelEnum> notifyChannelList) {
        this.notifyChannelList = notifyChannelList;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller who changes it changes this
     * response.
     */
    public List<ScreenCallDTO> getScreenCallList() {
        return screenCallList;
    }

    public void setScreenCallList(List<ScreenCallDTO> screenCallList) {
        this.screenCallList = screenCallList;
    }

    /**
     * Primitive boolean, so an unset flag reads false rather than null; the same holds for
     * screenCallEnable.
     */
    public boolean isAutoTakeOrderEnable() {
        return autoTakeOrderEnable;
    }

    public void setAutoTakeOrderEnable(boolean autoTakeOrderEnable) {
        this.autoTakeOrderEnable = autoTakeOrderEnable;
    }

    public boolean isScreenCallEnable() {
        return screenCallEnable;
    }

    public void setScreenCallEnable(boolean screenCallEnable) {
        this.screenCallEnable = screenCallEnable;
    }
}
