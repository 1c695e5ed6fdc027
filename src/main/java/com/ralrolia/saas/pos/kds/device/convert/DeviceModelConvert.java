/*
 * Builds DeviceInfo models from BindDeviceSummaryDTO objects by reading the DTO's nested device
 * info. It maps field by field, treats mode 1 as the main device, and applies the same mapping to
 * each element of a list.
 */
package com.ralrolia.saas.pos.kds.device.convert;

import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

public class DeviceModelConvert {
    public static DeviceInfo toModel(BindDeviceSummaryDTO dto) {
        DeviceInfo device = new DeviceInfo();
        // getDeviceInfo() is read once per field with no null check, so a DTO without device info
        // throws NullPointerException here.
        device.setDeviceId(dto.getDeviceInfo().getDeviceId());
        device.setDeviceName(dto.getDeviceInfo().getDeviceName());
        device.setDeviceModel(dto.getDeviceInfo().getDeviceModelCode());
        device.setDeviceSn(dto.getDeviceInfo().getSn());
        device.setOutDeviceId(dto.getDeviceInfo().getOutDeviceId());
        device.setDeviceMac(dto.getDeviceInfo().getMac());
        device.setDeviceIpV4(dto.getDeviceInfo().getIpv4());
        device.setDeviceIpV6(dto.getDeviceInfo().getIpv6());
        // A null mode leaves main unset; mode 1 gives true, and any other value gives false.
        if (dto.getDeviceInfo().getMode() != null){
            device.setMain(dto.getDeviceInfo().getMode() == 1);
        }

        device.setDeviceType(dto.getDeviceInfo().getDeviceTypeNumber());
        return device;
    }

    public static List<DeviceInfo> toModels(List<BindDeviceSummaryDTO> dtos) {
        // Null or empty input yields null rather than an empty list.
        if (dtos == null || dtos.isEmpty()){
            return null;
        }
        List<DeviceInfo> devices = new ArrayList<>();

        for (BindDeviceSummaryDTO dto:dtos){
            devices.add(toModel(dto));
        }

        return devices;
    }
}
