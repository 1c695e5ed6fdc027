/*
 * Lombok-generated data holder pairing a bound device's summary with its store, online state and
 * last bind time.
 */
package com.ralrolia.device.devicemng.data;

import com.ralrolia.pos.client.domain.BindDeviceInfoSummaryDTO;

import lombok.Data;

/**
 * @ClassName BindDevice
 * @Description  设备列表DTO
 */
@Data
public class BindDevice {
    private String storeId;
    private String storeName;
    private String onlineState;
    private String lastBindTime;

    private BindDeviceInfoSummaryDTO deviceInfo;
}
