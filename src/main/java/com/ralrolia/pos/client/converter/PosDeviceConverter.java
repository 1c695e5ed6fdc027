/*
 * Converts POS device data between the service-side DeviceDTO, the cache DTO with its nested extra
 * block, the nearcache response and the lookup DTO, and filters cached lists. Three private
 * helpers flatten the nested model detail on DeviceDTO into the cache's os type and extra fields,
 * and convertCache2Dto rebuilds that nesting from the same fields. Shop id is a Long on DeviceDTO
 * and a String in the cache: it is written with String.valueOf and parsed back with Long.valueOf.
 * The filter methods drop entries with a blank device id or with a fixed device key literal, and
 * return null for a null list.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.device.response.GenDeviceDTO;
import com.ralrolia.pos.client.domain.DeviceBindInfoCacheDTO;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.DeviceDTO;
import com.ralrolia.pos.client.domain.DeviceModelDetailDTO;
import com.ralrolia.pos.client.domain.DeviceOsTypeDTO;
import com.ralrolia.pos.client.domain.DeviceTypeDTO;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.domain.nearcache.PosDeviceDTO;
import com.ralrolia.pos.client.enums.DeviceCategoryEnum;
import com.ralrolia.pos.client.response.nearcache.PosDeviceResponse;
import com.taobao.eagleeye.EagleEye;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.util.CollectionUtils;

public class PosDeviceConverter {

    /**
     * Unlike the mobile converter, this returns null rather than an empty list when the input is
     * null or empty, because Spring's CollectionUtils.isEmpty is true for both.
     */
    public static List<PosDeviceResponse> convert(List<DeviceCacheDTO> cacheDTOS) {
        if(CollectionUtils.isEmpty(cacheDTOS)){
           return null ;
        }
        List<PosDeviceResponse> responseList = new ArrayList<>();
        for (DeviceCacheDTO cacheDTO : cacheDTOS) {
            PosDeviceResponse target = new PosDeviceResponse();
            target.setShopId(cacheDTO.getShopId());
            target.setOutShopId(cacheDTO.getOutShopId());
            target.setDeviceId(cacheDTO.getDeviceId());
            target.setAppKey(cacheDTO.getAppKey());
            target.setOsType(cacheDTO.getOsType());
            target.setAliasName(cacheDTO.getAliasName());
            target.setGmtCreate(cacheDTO.getGmtCreate());
            target.setGmtModified(cacheDTO.getGmtModified());
            // Mode, utdid, model, type number and online status are kept only in the extra block,
            // so without that block these response fields stay unset.
            if(Objects.nonNull(cacheDTO.getDeviceExtraDTO())){
                target.setMode(cacheDTO.getDeviceExtraDTO().getMode());
                target.setUtdid(cacheDTO.getDeviceExtraDTO().getUtdid());
                target.setDeviceModel(cacheDTO.getDeviceExtraDTO().getDeviceModel());
                target.setDeviceTypeNumber(cacheDTO.getDeviceExtraDTO().getDeviceTypeNumber());
                // Online status is cached as text, and NumberUtils.toInt falls back to 1 for null
                // or unparseable text. Example: a null status is cached by Objects.toString as
                // "null", which fails to parse and so reads here as 1.
                target.setOnlineStatus(NumberUtils.toInt(cacheDTO.getDeviceExtraDTO().getOnlineStatus(), 1));
            }
            responseList.add(target);
        }
        return responseList;
    }

    /**
     * Walks from the model detail to the device type to its number, and yields null if any step is
     * missing. The device itself must be non-null, which holds because it is only called inside
     * convertHsf2Cache's map.
     */
    private static Integer getDeviceTypeNumber(DeviceDTO device) {
        return Optional.ofNullable(device.getDeviceModel())
                .map(DeviceModelDetailDTO::getDeviceType)
                .map(DeviceTypeDTO::getNumber)
                .orElse(null);
    }

    /**
     * Returns the model code, or null when the device has no model detail.
     */
    private static String getDeviceModel(DeviceDTO device) {
        return Optional.ofNullable(device.getDeviceModel())
                .map(DeviceModelDetailDTO::getDeviceModelCode)
                .orElse(null);
    }

    /**
     * Returns the os type code nested under the model detail, or null if either level is missing.
     * convertHsf2Cache stores this value as the cache's os type.
     */
    private static String getDeviceOsType(DeviceDTO device) {
        return Optional.ofNullable(device.getDeviceModel())
                .map(DeviceModelDetailDTO::getDeviceOsType)
                .map(DeviceOsTypeDTO::getDeviceOsTypeCode)
                .orElse(null);
    }

    public static List<DeviceCacheDTO> toCache(List<DeviceDTO> list) {
        // A null list becomes an empty list, and null entries map to null entries in the result.
        return Optional.ofNullable(list).orElse(new ArrayList<>()).stream()
                .map(PosDeviceConverter::convertHsf2Cache)
                .collect(Collectors.toList());
    }

    public static DeviceCacheDTO convertHsf2Cache(DeviceDTO dto) {
        return Optional.ofNullable(dto)
                .map(device -> {
                    DeviceCacheDTO result = new DeviceCacheDTO();
                    // String.valueOf turns a null shop id into the text "null", which
                    // convertCache2Dto recognizes and turns back into null.
                    result.setShopId(String.valueOf(device.getShopId()));
                    result.setOutShopId(device.getOutShopId());
                    result.setBrandId(dto.getBrandId());
                    result.setDeviceId(device.getDeviceId());
                    result.setAppKey(device.getAppKey());
                    result.setOsType(getDeviceOsType(device));
                    result.setGmtCreate(device.getGmtCreate());
                    result.setGmtModified(device.getGmtModified());
                    result.setIsvId(device.getIsvId());
                    result.setSn(device.getSn());
                    result.setOutDeviceId(device.getOutDeviceId());
                    result.setMac(device.getMac());
                    result.setAliasName(device.getAliasName());
                    result.setGateway(device.getGateway());
                    result.setIpv4(device.getIpv4());
                    // 设置扩展字段
                    DeviceCacheDTO.DeviceExtraDTO deviceExtraDTO = new DeviceCacheDTO.DeviceExtraDTO();
                    deviceExtraDTO.setUtdid(device.getUtdid());
                    deviceExtraDTO.setMode(device.getMode());
                    deviceExtraDTO.setBecomeMasterTime(device.getBecomeMasterTime());
                    deviceExtraDTO.setActivateTime(device.getActivateTime());
                    deviceExtraDTO.setDeviceModel(getDeviceModel(device));
                    deviceExtraDTO.setUtdid(device.getUtdid());
                    deviceExtraDTO.setAppVersionList(DeviceAppVersionConverter.toAppVersionCacheDTO(dto.getAppList()));
                    deviceExtraDTO.setDeviceTypeNumber(getDeviceTypeNumber(device));
                    // Objects.toString stores a null online status as the text "null", not as
                    // null, and convert later reads that text back as 1.
                    deviceExtraDTO.setOnlineStatus(Objects.toString(dto.getOnlineStatus()));
                    deviceExtraDTO.setIsContractPos(device.getIsContractPos());
                    deviceExtraDTO.setBizMac(device.getBizMac());
                    deviceExtraDTO.setDeviceTypeId(device.getDeviceTypeId());
                    // This trace id call is not wrapped in a try block, so any exception from
                    // EagleEye propagates out of the whole conversion.
                    result.setTraceId(EagleEye.getTraceId());
                    deviceExtraDTO.setMainAppInfo(DeviceAppVersionConverter.toAppVersionCacheDTO(dto.getMainAppInfo()));
                    deviceExtraDTO.setAlipayDeviceId(device.getAlipayDeviceId());
                    // The screen type code is copied only when the screen type block exists;
                    // otherwise it stays unset.
                    if(dto.getDeviceScreenTypeDTO() != null) {
                        deviceExtraDTO.setScreenTypeCode(dto.getDeviceScreenTypeDTO().getScreenTypeCode());
                    }
                    result.setDeviceExtraDTO(deviceExtraDTO);
                    return result;
                }).orElse(null);
    }

    /**
     * Builds the lookup DTO without any checks, so null arguments are stored as given.
     */
    public static PosDeviceDTO convertRequest2Dto(String shopId, String deviceId, DeviceCategoryEnum deviceCategoryEnum) {
        PosDeviceDTO result = new PosDeviceDTO();
        result.setShopId(shopId);
        result.setDeviceId(deviceId);
        result.setDeviceCategoryEnum(deviceCategoryEnum);
        return result;
    }

    /**
     * A null list gives an empty list. Each entry goes through convertCache2Dto, so a malformed
     * shop id in any one entry makes the whole call throw.
     */
    public static List<DeviceDTO> toDto(List<DeviceCacheDTO> cacheList) {
        return Optional.ofNullable(cacheList).orElse(new ArrayList<>()).stream()
                .map(PosDeviceConverter::convertCache2Dto)
                .collect(Collectors.toList());
    }

    /**
     * The shop id must be decimal text that fits in a long, or the text "null", which reads back
     * as null. Otherwise Long.valueOf throws NumberFormatException. Mode, utdid and model are
     * filled only when the extra block exists.
     */
    public static DeviceDTO convertCache2Dto(DeviceCacheDTO cache) {
        return Optional.ofNullable(cache).map(dto -> {
            DeviceDTO result = new DeviceDTO();
            result.setShopId("null".equals(dto.getShopId()) ? null : Long.valueOf(dto.getShopId()));
            result.setOutShopId(dto.getOutShopId());
            result.setDeviceId(dto.getDeviceId());
            result.setAppKey(dto.getAppKey());
            // The cached os type is written to the os version field here, and again below into the
            // rebuilt model's os type code.
            result.setOsVersion(dto.getOsType());
            result.setAliasName(dto.getAliasName());
            result.setSn(dto.getSn());
            result.setMac(dto.getMac());
            result.setOutDeviceId(dto.getOutDeviceId());
            if(Objects.nonNull(dto.getDeviceExtraDTO())){
                DeviceCacheDTO.DeviceExtraDTO extraDTO = dto.getDeviceExtraDTO();
                result.setMode(extraDTO.getMode());
                result.setUtdid(extraDTO.getUtdid());
                // Rebuilds the nesting that convertHsf2Cache flattened, putting the model code, os
                // type code and type number back where getDeviceModel, getDeviceOsType and
                // getDeviceTypeNumber read them. Double-brace initialization makes each of these
                // objects an anonymous subclass, so getClass() returns that subclass and not the
                // declared DTO class.
                result.setDeviceModel(new DeviceModelDetailDTO(){{
                    setDeviceModelCode(extraDTO.getDeviceModel());
                    setDeviceOsType(new DeviceOsTypeDTO(){{
                        setDeviceOsTypeCode(dto.getOsType());
                    }});
                    setDeviceType(new DeviceTypeDTO(){{
                        setNumber(extraDTO.getDeviceTypeNumber());
                    }});
                }});
            }
            return result;
        }).orElse(null);
    }

    /**
     * Maps a GenDeviceDTO onto a nearcache response, and returns null for null input.
     */
    public static PosDeviceResponse convertToGenDeviceDTO(GenDeviceDTO deviceDTO){
        if(deviceDTO == null){
            return null;
        }
        PosDeviceResponse res = new PosDeviceResponse();
        res.setBrandId(deviceDTO.getBrandId());
        res.setDeviceId(deviceDTO.getDeviceId());
        res.setOutBrandId(deviceDTO.getOutBrandId());
        // Objects.toString writes a null shop id as the text "null".
        res.setShopId(Objects.toString(deviceDTO.getShopId()));
        res.setOutShopId(deviceDTO.getOutShopId());
        res.setSn(deviceDTO.getSn());
        res.setOsType(deviceDTO.getOsType());
        res.setAppKey(deviceDTO.getAppKey());
        res.setDeviceTypeNumber(deviceDTO.getDeviceTypeNumber());
        res.setModel(deviceDTO.getModel());
        res.setUtdid(deviceDTO.getUtdid());
        res.setDeviceModel(deviceDTO.getDeviceModel());
        res.setOnlineStatus(deviceDTO.getOnlineStatus());
        res.setDeviceModel(deviceDTO.getDeviceModel());
        res.setApps(deviceDTO.getApps());
        return res;
    }

    /**
     * Returns the same item object when it has a non-blank device id. A null item or a blank id
     * gives null, which lets the list form skip it.
     */
    public static DeviceCacheDTO toVaidDeviceCacheDTO(DeviceCacheDTO item){
        if(item == null){
            return null;
        }
        if(StringUtils.isBlank(item.getDeviceId())){
            return null;
        }

        return item;
    }

    /**
     * A null list gives null, not an empty list. Otherwise the result keeps, in order, only the
     * items that pass the single-item check, so null elements are dropped too.
     */
    public static List<DeviceCacheDTO> toVaidDeviceCacheDTO(List<DeviceCacheDTO> paList){
        if(paList == null){
            return null;
        }

        List<DeviceCacheDTO> paVaidDeviceList = new ArrayList<DeviceCacheDTO>(paList.size());
        for(DeviceCacheDTO item : paList){
            DeviceCacheDTO mDeviceCacheDTO = toVaidDeviceCacheDTO(item);
            if(mDeviceCacheDTO != null){
                paVaidDeviceList.add(mDeviceCacheDTO);
            }
        }

        return paVaidDeviceList;
    }

    /**
     * Keeps entries whose device key differs from the fixed literal. StringUtils.equals is
     * null-safe, so an entry with a null device key is kept.
     */
    public static List<MobileDeviceCacheDTO> toVaidMobileDeviceCacheDTO(List<MobileDeviceCacheDTO> paList){
        if(paList == null){
            return null;
        }

        List<MobileDeviceCacheDTO> paVaidList = new ArrayList<MobileDeviceCacheDTO>(paList.size());
        for(MobileDeviceCacheDTO item : paList){
            if(!StringUtils.equals(item.getDeviceKey(), "000000000")){
                paVaidList.add(item);
            }
        }

        return paVaidList;
    }

    /**
     * Applies the same device key filter as the mobile form, here to KmDeviceCacheDTO entries, and
     * keeps entries with a null key.
     */
    public static List<KmDeviceCacheDTO> toVaidKmDeviceCacheDTO(List<KmDeviceCacheDTO> paList){
        if(paList == null){
            return null;
        }

        List<KmDeviceCacheDTO> paVaidList = new ArrayList<KmDeviceCacheDTO>(paList.size());
        for(KmDeviceCacheDTO item : paList){
            if(!StringUtils.equals(item.getDeviceKey(), "000000000")){
                paVaidList.add(item);
            }
        }

        return paVaidList;
    }

    /**
     * Applies the same check as toVaidDeviceCacheDTO to a single bind info entry: a null entry or
     * a blank device id gives null, otherwise the same object is returned.
     */
    public static DeviceBindInfoCacheDTO toVaidDeviceBindInfoCacheDTO(DeviceBindInfoCacheDTO item){
        if(item == null){
            return null;
        }
        if(StringUtils.isBlank(item.getDeviceId())){
            return null;
        }

        return item;
    }
}
