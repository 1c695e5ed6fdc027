/*
 * Returns the status of several devices as a list, with one POS type for the whole batch.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceStatusDTO;
import com.ralrolia.pos.client.enums.PosTypeEnum;
import lombok.Data;

import java.util.List;

/**
 * @Description: 设备状态返回
 */
@Data
public class QueryDeviceStatusResponse {
    private List<DeviceStatusDTO> deviceStatusDTOS ;
    private PosTypeEnum posType;
}
