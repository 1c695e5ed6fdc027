/*
 * Carries a device's self-reported identity, hardware, storage, screen and network details, tied
 * to a shop, as an upload request body built on BaseRequest.
 */
package com.ralrolia.pos.client.request;

import com.ralrolia.pos.common.base.BaseRequest;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Lombok generates the accessors, toString, equals and hashCode; callSuper = true makes equality
 * also compare the fields inherited from BaseRequest.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UploadBasicInfoRequest extends BaseRequest {
    /*id*/
    @NotBlank
    String deviceId;
    /**
     * These constraints only reject a blank device id or null shop id when Bean Validation runs on
     * this object; every other field may be null.
     */
    @NotNull
    Long shopId;
    String utdid;
    String umid;
    /*basic*/
    String manufacturer;
    String brand;
    String model;
    String osVersion;
    String romVersion;
    String kernelVersion;
    String sn;
    String imei;

    /*cpu*/
    String mainFreq;
    String cpuModel;

    /*Memory*/
    String totalMemory;

    /*Disk*/
    String totalDisk;
    String usedDisk;
    String availableDisk;

    /*Screen*/
    String screenSize;
    String screenResolutionRatio;
    String screenDensity;

    /*Address*/
    String wifiConnectionStatus;
    String ethernetConnectionStatus;
    String ipv4;
    String ipv6;
    String wlanMac;
    String ethernetMac;
    String btName;
    String btAddress;
    String kryDeviceDetail;
    String bootTime;
    String address;
    Integer netConnType;
    String ssid;
    List<String> ssidList;
    String externalIpv4;
    String gateway;
    /*update*/
    Long updateTime;
    String bizType;

    String diskList;
}
