/*
 * Copies mobile device data field by field between the service-side DTO, the cache DTO, the
 * nearcache response and the nearcache lookup DTO, with no lookups or shared state. Each list
 * method maps every element through the matching single-item method. Each single-item method
 * returns null for null input, so a null element in a list becomes a null element at the same
 * position in the result. The cache form also records the current EagleEye trace id and converts
 * the app version list through DeviceAppVersionConverter.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceDTO;
import com.ralrolia.pos.client.domain.nearcache.MbDeviceDTO;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.MobileShopRequest;
import com.ralrolia.pos.client.response.nearcache.MobileDeviceResponse;
import com.taobao.eagleeye.EagleEye;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class MobileDeviceConverter {

    /**
     * Returns a new mutable list, which is empty rather than null when the input is null or empty,
     * with one response per cache entry in input order.
     */
    public static List<MobileDeviceResponse> convert(List<MobileDeviceCacheDTO> cacheDTOS) {
        List<MobileDeviceResponse> responseList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(cacheDTOS)) {
            for (MobileDeviceCacheDTO cacheDTO : cacheDTOS) {
                MobileDeviceResponse target = new MobileDeviceResponse();
                target.setOutBrandId(cacheDTO.getOutBrandId());
                target.setBrandId(cacheDTO.getBrandId());
                target.setShopId(cacheDTO.getShopId());
                target.setOutShopId(cacheDTO.getOutShopId());
                target.setSaasAccountId(cacheDTO.getSaasAccountId());
                target.setDeviceKey(cacheDTO.getDeviceKey());
                target.setAppKey(cacheDTO.getAppKey());
                target.setOsType(cacheDTO.getOsType());
                target.setDeviceType(cacheDTO.getDeviceType());
                target.setOsType(cacheDTO.getOsType());
                target.setAppVersion(cacheDTO.getAppVersion());
                target.setGmtCreate(cacheDTO.getGmtCreate());
                target.setGmtModified(cacheDTO.getGmtModified());
                responseList.add(target);
            }
        }
        return responseList;
    }

    public static List<MobileDeviceCacheDTO> toCache(List<MobileDeviceDTO> list) {
        // A null list is treated as empty, so the result is never null. Collectors.toList keeps
        // the null elements that convertHsf2Cache returns for null entries.
        return Optional.ofNullable(list).orElse(new ArrayList<>()).stream()
                .map(MobileDeviceConverter::convertHsf2Cache)
                .collect(Collectors.toList());
    }

    /**
     * Copies only shop id, device key, app key, device type, the app versions and the trace id.
     * Brand id and os type are not set on the cache form here.
     */
    public static MobileDeviceCacheDTO convertHsf2Cache(MobileDeviceDTO dto) {
        return Optional.ofNullable(dto).map(mobileDevice -> {
            MobileDeviceCacheDTO result = new MobileDeviceCacheDTO();
            result.setShopId(mobileDevice.getShopId());
            result.setDeviceKey(mobileDevice.getDeviceKey());
            result.setAppKey(mobileDevice.getAppKey());
            result.setDeviceType(mobileDevice.getDeviceType());
            result.setApps(DeviceAppVersionConverter.toAppVersionCacheDTO(mobileDevice.getApps()));
            try {
                // Reads the trace id of the current EagleEye context. If that call throws, the
                // exception is swallowed, the trace id stays unset and the conversion still
                // returns its result.
                result.setTraceId(EagleEye.getTraceId());
            }catch (Exception e){
                // the trace id is optional
            }
            return result;
        }).orElse(null);
    }

    /**
     * Builds a lookup DTO from a shop-level request, so only shop id, app key and device type are
     * set and the device key stays unset. A null request gives null.
     */
    public static MbDeviceDTO convertShopRequest2Dto(MobileShopRequest request) {
        return Optional.ofNullable(request).map(shopRequest -> {
            MbDeviceDTO shopDeviceDTO = new MbDeviceDTO();
            shopDeviceDTO.setShopId(shopRequest.getShopId());
            shopDeviceDTO.setAppKey(shopRequest.getAppKey());
            shopDeviceDTO.setDeviceType(shopRequest.getDeviceType());
            return shopDeviceDTO;
        }).orElse(null);
    }

    /**
     * Works like the shop form but also carries the device key, which narrows the lookup to one
     * device. A null request gives null.
     */
    public static MbDeviceDTO convertDeviceRequest2Dto(MobileDeviceRequest request) {
        return Optional.ofNullable(request).map(mobileDeviceRequest -> {
            MbDeviceDTO mobileDeviceDTO = new MbDeviceDTO();
            mobileDeviceDTO.setShopId(mobileDeviceRequest.getShopId());
            mobileDeviceDTO.setDeviceKey(mobileDeviceRequest.getDeviceKey());
            mobileDeviceDTO.setAppKey(mobileDeviceRequest.getAppKey());
            mobileDeviceDTO.setDeviceType(mobileDeviceRequest.getDeviceType());
            return mobileDeviceDTO;
        }).orElse(null);
    }

    /**
     * Reverses toCache. A null list gives an empty list, and each entry maps through
     * convertCache2Dto, so null entries stay null.
     */
    public static List<MobileDeviceDTO> toDto(List<MobileDeviceCacheDTO> cacheList) {
        return Optional.ofNullable(cacheList).orElse(new ArrayList<>()).stream()
                .map(MobileDeviceConverter::convertCache2Dto)
                .collect(Collectors.toList());
    }

    /**
     * Copies shop id, brand id, device key, device type, os type and app key. The cached trace id
     * and app versions are not carried back onto the DTO.
     */
    public static MobileDeviceDTO convertCache2Dto(MobileDeviceCacheDTO cache) {
        return Optional.ofNullable(cache).map(mobileDevice -> {
            MobileDeviceDTO result = new MobileDeviceDTO();
            result.setShopId(mobileDevice.getShopId());
            result.setBrandId(mobileDevice.getBrandId());
            result.setDeviceKey(mobileDevice.getDeviceKey());
            result.setDeviceType(mobileDevice.getDeviceType());
            result.setOsType(mobileDevice.getOsType());
            result.setAppKey(mobileDevice.getAppKey());
            return result;
        }).orElse(null);
    }
}
