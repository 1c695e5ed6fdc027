/*
 * Carries one station's settings for sync: its name and type, printer source, id and name, a combo
 * display flag, nested kitchen, printer and monitor setting objects, and the lists of devices and
 * stalls bound to the station.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.sync;

import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from this class's own fields, not the
 * inherited SyncBaseDTO ones.
 */
@Data
public class SyncStationDTO extends SyncBaseDTO {

    /**
     * 档口名称
     */
    private String stationName;

    /**
     * 档口类型
     */
    private String stationType;

    /**
     * 打印机来源
     */
    private String printerSource;

    /**
     * 打印机id
     */
    private String printerId;

    /**
     * 打印机名称
     */
    private String printerName;

    /**
     * 套餐标识
     */
    private String comboShowFlag;

    /**
     * 档口设置
     */
    private SyncKitchenStationDTO kitchenStation;


    /**
     * 打印机设置
     */
    private SyncPrinterStationDTO printerStation;

    /**
     * 屏显设置
     */
    private SyncMonitorStationDTO monitorStation;

    /**
     * 档口设备列表
     */
    private List<SyncStationDeviceDTO> stationDeviceList;

    /**
     * 档口工位列表
     */
    private List<SyncStationStallDTO> stationStallList;
}
