/*
 * Carries the station a device is bound to together with the stations left unbound, plus a replace
 * marker.
 */
package com.ralrolia.saas.kds.model.setting.station;

import lombok.Data;

import java.util.List;

@Data
public class BindStationModel {
    /**
     * 是否为单工单屏替换
     */
    private String replace;
    /**
     * 设备绑定的工位
     */
    KdsStationDeviceModel bindStationDevice;
    /**
     * 未绑定的工位列表
     */
    List<KdsStationDeviceModel> unBindStationDeviceList;
}
