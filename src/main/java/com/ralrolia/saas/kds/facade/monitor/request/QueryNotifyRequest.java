/*
 * Holds the input for the notify query. It names a station and a device, plus a period that bounds
 * which notifies are returned.
 */
package com.ralrolia.saas.kds.facade.monitor.request;

import com.ralrolia.saas.kds.prod.common.base.BaseRequest;

import lombok.Getter;
import lombok.ToString;

@ToString(callSuper = true)
public class QueryNotifyRequest extends BaseRequest {

    /**
     * 站点ID
     */
    @Getter
    private Long stationId;

    /**
     * 设备ID
     */
    @Getter
    private String deviceId;

    /**
     * 通知查询时间范围
     */
    @Getter
    private Long notifyDatePeriod;

    public void setStationId(Long stationId) {
        this.stationId = stationId;
    }

    /**
     * These methods override BaseRequest's device id accessors, so reads and writes made through
     * BaseRequest use this class's own deviceId field.
     */
    @Override
    public String getDeviceId() {
        return deviceId;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setNotifyDatePeriod(Long notifyDatePeriod) {
        this.notifyDatePeriod = notifyDatePeriod;
    }
}
