/*
 * Pairs an online flag with a delay; onlinStatus is a primitive that defaults to false, while
 * delayTime is a Long that stays null until set.
 */
package com.ralrolia.pos.client.domain;

/**
 * 带有延时逻辑的当前设备的在线状态
 */
public class DeviceRunTimeOnlineStatusDetail {

    /**
     * 是否已经过了触发时间的在线状态
     */
    private boolean onlinStatus;
    /**
     * 延时逻辑时间
     */
    private Long delayTime;

    public boolean isOnlinStatus() {
        return onlinStatus;
    }

    public void setOnlinStatus(boolean onlinStatus) {
        this.onlinStatus = onlinStatus;
    }

    public Long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(Long delayTime) {
        this.delayTime = delayTime;
    }
}
