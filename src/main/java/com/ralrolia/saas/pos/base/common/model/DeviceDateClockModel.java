/*
 * Plain mutable holder of four Date readings that relate a device's clock to cloud server time. It
 * only stores and returns them, with no validation or comparison, so callers must compute any skew
 * between the cloud, device and system times themselves.
 */
package com.ralrolia.saas.pos.base.common.model;

import java.util.Date;

/**
 * 设备的闹钟 日期
 */
public class DeviceDateClockModel {

    /**
     * 
     * 云端服务器的时间
     */
    private Date cloudServerDate;
    
    /**
     * 
     * 设备记录的上一次云端服务器时间
     */
    private Date lastExpCloudServerDate;

    /**
     * 
     * 这个是每次请求云端时候，获取到的当前设备本地日期时间
     */
    private Date localClockDate;
    
    /**
     * 
     * 这个系统的本地的时间
     */
    private Date systemDate;

    /**
     * Returns the stored reference itself, so changing the returned Date also changes this model.
     */
    public Date getCloudServerDate() {
        return cloudServerDate;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show up
     * here; the same holds for every setter below.
     */
    public void setCloudServerDate(Date cloudServerDate) {
        this.cloudServerDate = cloudServerDate;
    }

    public Date getLocalClockDate() {
        return localClockDate;
    }

    public void setLocalClockDate(Date localClockDate) {
        this.localClockDate = localClockDate;
    }

    public Date getSystemDate() {
        return systemDate;
    }

    public void setSystemDate(Date systemDate) {
        this.systemDate = systemDate;
    }

    public Date getLastExpCloudServerDate() {
        return lastExpCloudServerDate;
    }

    public void setLastExpCloudServerDate(Date lastExpCloudServerDate) {
        this.lastExpCloudServerDate = lastExpCloudServerDate;
    }

}
