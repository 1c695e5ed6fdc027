/*
 * Carries a device's hardware details as a Lombok @Data bean with generated accessors, equals,
 * hashCode and toString; sizes, frequencies and percentages stay as plain text rather than
 * numbers.
 */
package com.ralrolia.pos.client.domain;

import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DeviceHardwareDTO {
    String manufacturer;
    String brand;
    String model;
    String romVersion;
    String kernelVersion;
    String mainFreq;
    String cpuModel;
    String totalMemory;
    String totalDisk;
    String usedDisk;
    String availableDisk;
    String usedDiskPercent;
    String screenSize;
    String screenResolutionRatio;
    String screenDensity;
    String wlanMac;
    String ethernetMac;
    String wifiConnectionStatus;
    String ethernetConnectionStatus;
    String btName;
    String btAddress;
    private SmartPrinterHardWareInfo smartPrinterHardWareInfo;
    /**
     * Each list entry is a free-form string-to-string map, and the generated equals and hashCode
     * compare these maps by content.
     */
    List<Map<String, String>> diskList;
}
