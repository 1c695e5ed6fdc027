/*
 * Converts bound-device records between the network shape and the database shape. The network
 * shape is a BindDeviceSummaryDTO with store fields plus a nested BindDeviceInfoSummaryDTO. The
 * database shape is the flat BindDevicesEntity. Each single-object method copies field by field,
 * and each list method applies it to every non-null element in order. The two directions are not
 * exact inverses: a DTO without device info becomes an entity whose device fields are never set,
 * while an entity always yields a DTO with a nested info object.
 */
package com.ralrolia.device.biz.devicelist;

import com.ralrolia.device.domain.entity.BindDevicesEntity;
import com.ralrolia.pos.client.domain.BindDeviceInfoSummaryDTO;
import com.ralrolia.pos.client.domain.BindDeviceSummaryDTO;

import java.util.ArrayList;
import java.util.List;

public class DataMapper {

    /**
     * The DTO must not be null. Store fields are always copied, device fields only when the nested
     * info exists. Fields pair up one to one by name with bindDevicesMapper2DTO, so a field added
     * to one side must be added in both methods to survive a round trip.
     */
    public static BindDevicesEntity bindDevicesMapper2Entity(BindDeviceSummaryDTO bindDeviceSummaryDTO) {
        BindDevicesEntity bindDevicesEntity = new BindDevicesEntity();
        bindDevicesEntity.storeId = (bindDeviceSummaryDTO.getStoreId());
        bindDevicesEntity.storeName = (bindDeviceSummaryDTO.getStoreName());
        bindDevicesEntity.onlineState = (bindDeviceSummaryDTO.getOnlineState());
        bindDevicesEntity.lastBindTime = (bindDeviceSummaryDTO.getLastBindTime());
        // Without nested info the entity gets no device id, serial number or IPs, so lookups by
        // those fields will not find it.
        if (bindDeviceSummaryDTO.getDeviceInfo() != null) {
            BindDeviceInfoSummaryDTO bindDeviceInfoSummaryDTO = bindDeviceSummaryDTO.getDeviceInfo();
            bindDevicesEntity.deviceId = (bindDeviceInfoSummaryDTO.getDeviceId());
            bindDevicesEntity.deviceName = (bindDeviceInfoSummaryDTO.getDeviceName());
            bindDevicesEntity.deviceManufacturerName = (bindDeviceInfoSummaryDTO.getDeviceManufacturerName());
            bindDevicesEntity.deviceModelCode = (bindDeviceInfoSummaryDTO.getDeviceModelCode());
            bindDevicesEntity.deviceModelImgUrl = (bindDeviceInfoSummaryDTO.getDeviceModelImgUrl());
            bindDevicesEntity.deviceModelImgUrlWithToken = (bindDeviceInfoSummaryDTO.getDeviceModelImgUrlWithToken());
            bindDevicesEntity.imgRecognitionUrl = (bindDeviceInfoSummaryDTO.getImgRecognitionUrl());
            bindDevicesEntity.mode = (bindDeviceInfoSummaryDTO.getMode());
            bindDevicesEntity.sn = (bindDeviceInfoSummaryDTO.getSn());
            bindDevicesEntity.productName = (bindDeviceInfoSummaryDTO.getProductName());
            bindDevicesEntity.ipv4 = (bindDeviceInfoSummaryDTO.getIpv4());
            bindDevicesEntity.ipv6 = (bindDeviceInfoSummaryDTO.getIpv6());
            bindDevicesEntity.deviceTypeName = (bindDeviceInfoSummaryDTO.getDeviceTypeName());
            bindDevicesEntity.deviceTypeNumber = (bindDeviceInfoSummaryDTO.getDeviceTypeNumber());
            bindDevicesEntity.deviceNo = (bindDeviceInfoSummaryDTO.getDeviceNo());
            bindDevicesEntity.groupId = (bindDeviceInfoSummaryDTO.getGroupId());
            bindDevicesEntity.groupName = (bindDeviceInfoSummaryDTO.getGroupName());
            bindDevicesEntity.osType = (bindDeviceInfoSummaryDTO.getOsType());
            bindDevicesEntity.osVersion = (bindDeviceInfoSummaryDTO.getOsVersion());
            bindDevicesEntity.mac = (bindDeviceInfoSummaryDTO.getMac());
            bindDevicesEntity.creatorId = (bindDeviceInfoSummaryDTO.getCreatorId());
            bindDevicesEntity.creatorName = (bindDeviceInfoSummaryDTO.getCreatorName());
            bindDevicesEntity.creatorPhone = (bindDeviceInfoSummaryDTO.getCreatorPhone());
            bindDevicesEntity.outDeviceId = (bindDeviceInfoSummaryDTO.getOutDeviceId());
        }
        return bindDevicesEntity;
    }

    /**
     * The entity must not be null; each value is passed to the setter as it is, with no conversion
     * or checking.
     */
    public static BindDeviceSummaryDTO bindDevicesMapper2DTO(BindDevicesEntity bindDevicesEntity) {
        BindDeviceSummaryDTO bindDeviceSummaryDTO = new BindDeviceSummaryDTO();
        bindDeviceSummaryDTO.setStoreId(bindDevicesEntity.storeId);
        bindDeviceSummaryDTO.setStoreName(bindDevicesEntity.storeName);
        bindDeviceSummaryDTO.setOnlineState(bindDevicesEntity.onlineState);
        bindDeviceSummaryDTO.setLastBindTime(bindDevicesEntity.lastBindTime);
        // Created unconditionally, so getDeviceInfo on the result is never null, even when every
        // device field of the entity is unset.
        BindDeviceInfoSummaryDTO bindDeviceInfoSummaryDTO = new BindDeviceInfoSummaryDTO();
        bindDeviceInfoSummaryDTO.setDeviceId(bindDevicesEntity.deviceId);
        bindDeviceInfoSummaryDTO.setDeviceName(bindDevicesEntity.deviceName);
        bindDeviceInfoSummaryDTO.setDeviceManufacturerName(bindDevicesEntity.deviceManufacturerName);
        bindDeviceInfoSummaryDTO.setDeviceModelCode(bindDevicesEntity.deviceModelCode);
        bindDeviceInfoSummaryDTO.setDeviceModelImgUrl(bindDevicesEntity.deviceModelImgUrl);
        bindDeviceInfoSummaryDTO.setDeviceModelImgUrlWithToken(bindDevicesEntity.deviceModelImgUrlWithToken);
        bindDeviceInfoSummaryDTO.setImgRecognitionUrl(bindDevicesEntity.imgRecognitionUrl);
        bindDeviceInfoSummaryDTO.setMode(bindDevicesEntity.mode);
        bindDeviceInfoSummaryDTO.setSn(bindDevicesEntity.sn);
        bindDeviceInfoSummaryDTO.setProductName(bindDevicesEntity.productName);
        bindDeviceInfoSummaryDTO.setIpv4(bindDevicesEntity.ipv4);
        bindDeviceInfoSummaryDTO.setIpv6(bindDevicesEntity.ipv6);
        bindDeviceInfoSummaryDTO.setDeviceTypeName(bindDevicesEntity.deviceTypeName);
        bindDeviceInfoSummaryDTO.setDeviceTypeNumber(bindDevicesEntity.deviceTypeNumber);
        bindDeviceInfoSummaryDTO.setDeviceNo(bindDevicesEntity.deviceNo);
        bindDeviceInfoSummaryDTO.setGroupId(bindDevicesEntity.groupId);
        bindDeviceInfoSummaryDTO.setGroupName(bindDevicesEntity.groupName);
        bindDeviceInfoSummaryDTO.setOsType(bindDevicesEntity.osType);
        bindDeviceInfoSummaryDTO.setOsVersion(bindDevicesEntity.osVersion);
        bindDeviceInfoSummaryDTO.setMac(bindDevicesEntity.mac);
        bindDeviceInfoSummaryDTO.setCreatorId(bindDevicesEntity.creatorId);
        bindDeviceInfoSummaryDTO.setCreatorName(bindDevicesEntity.creatorName);
        bindDeviceInfoSummaryDTO.setCreatorPhone(bindDevicesEntity.creatorPhone);
        bindDeviceInfoSummaryDTO.setOutDeviceId(bindDevicesEntity.outDeviceId);

        bindDeviceSummaryDTO.setDeviceInfo(bindDeviceInfoSummaryDTO);
        return bindDeviceSummaryDTO;
    }

    /**
     * Null elements are skipped, so [a, null, b] maps to two DTOs in the same order; the list
     * itself must not be null, since size() is called on it.
     */
    public static List<BindDeviceSummaryDTO> bindDevicesMapper2DTO(List<BindDevicesEntity> bindDevicesEntityList) {
        List<BindDeviceSummaryDTO> bindDeviceSummaryDTOList = new ArrayList<>();
        for (int index = 0; index < bindDevicesEntityList.size(); index++) {
            if (bindDevicesEntityList.get(index) != null) {
                bindDeviceSummaryDTOList.add(bindDevicesMapper2DTO(bindDevicesEntityList.get(index)));
            }
        }
        return bindDeviceSummaryDTOList;
    }

    /**
     * Same rules in the other direction: nulls dropped, order kept, and the result is a new
     * ArrayList the caller owns.
     */
    public static List<BindDevicesEntity> bindDevicesMapper2Entity(List<BindDeviceSummaryDTO> bindDeviceSummaryDTOList) {
        List<BindDevicesEntity> bindDevicesEntityList = new ArrayList<>();
        for (int index = 0; index < bindDeviceSummaryDTOList.size(); index++) {
            if (bindDeviceSummaryDTOList.get(index) != null) {
                bindDevicesEntityList.add(bindDevicesMapper2Entity(bindDeviceSummaryDTOList.get(index)));
            }
        }
        return bindDevicesEntityList;
    }


}
