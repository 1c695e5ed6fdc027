/*
 * Copies Km device data between four shapes: cached records (KmDeviceCacheDTO), service DTOs
 * (KmDeviceDTO), response objects (KmDeviceResponse) and query DTOs (KMobileDeviceDTO) built from
 * brand, shop, device or employee requests. The list methods treat a null list as empty and map
 * each element through the single-item converters, which return null for a null element, so
 * toCache and toDto can return lists holding nulls. The request converters copy progressively
 * narrower scopes: brand copies app key, OS type and brand id, shop adds outShopId, device adds
 * deviceKey, and employee adds outShopId and both employee ids but no deviceKey.
 */
package com.ralrolia.pos.client.converter;

import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.KmDeviceDTO;
import com.ralrolia.pos.client.domain.nearcache.KMobileDeviceDTO;
import com.ralrolia.pos.client.request.nearcache.KmBrandRequest;
import com.ralrolia.pos.client.request.nearcache.KmDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.KmEmployeeRequest;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.response.nearcache.KmDeviceResponse;
import com.taobao.eagleeye.EagleEye;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;

public class KmDeviceConverter {
    /**
     * Always returns a list, empty for a null or empty input. Unlike the other copies it also
     * reads brandId and shopId, which convertHsf2Cache never sets on a cache record; each element
     * must be non-null.
     */
    public static List<KmDeviceResponse> convert(List<KmDeviceCacheDTO> all) {
        List<KmDeviceResponse> devices = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(all)) {
            for (KmDeviceCacheDTO device : all) {
                KmDeviceResponse ones = new KmDeviceResponse();
                ones.setOutBrandId(device.getOutBrandId());
                ones.setBrandId(device.getBrandId());
                ones.setShopId(device.getShopId());
                ones.setOutShopId(device.getOutShopId());
                ones.setDeviceKey(device.getDeviceKey());
                ones.setAppKey(device.getAppKey());
                ones.setOsType(device.getOsType());
                ones.setEmployeeId(device.getEmployeeId());
                ones.setOutEmployeeId(device.getOutEmployeeId());
                ones.setClientVersion(device.getClientVersion());
                ones.setGmtModified(device.getGmtModified());
                devices.add(ones);
            }
        }
        return devices;
    }

    /**
     * A null input yields an empty list; each element goes through convertHsf2Cache in order.
     */
    public static List<KmDeviceCacheDTO> toCache(List<KmDeviceDTO> all) {
        return Optional.ofNullable(all).orElseGet(ArrayList::new).stream()
                .map(KmDeviceConverter::convertHsf2Cache)
                .collect(Collectors.toList());
    }

    /**
     * Besides the field copy it stamps the cache record with the current trace id; brandId and
     * shopId are not copied into the cache record.
     */
    public static KmDeviceCacheDTO convertHsf2Cache(KmDeviceDTO from) {
        return Optional.ofNullable(from).map(dto -> {
            KmDeviceCacheDTO to = new KmDeviceCacheDTO();
            to.setOutShopId(from.getOutShopId());
            to.setDeviceKey(from.getDeviceKey());
            to.setAppKey(from.getAppKey());
            to.setOsType(from.getOsType());
            to.setOutEmployeeId(from.getOutEmployeeId());
            to.setEmployeeId(from.getEmployeeId());
            to.setClientVersion(from.getClientVersion());
            to.setOutBrandId(from.getOutBrandId());
            to.setGmtModified(from.getGmtModified());
            // Any exception from the trace id lookup is swallowed so conversion still returns a
            // record; traceId then stays unset.
            try {
                to.setTraceId(EagleEye.getTraceId());
            } catch (Exception ignore) {
            }
            return to;
        }).orElse(null);

    }

    /**
     * The employee request carries shop and employee scope but no deviceKey, so the resulting
     * query DTO has none.
     */
    public static KMobileDeviceDTO convertEmployeeRequest2Dto(KmEmployeeRequest from) {
        return Optional.ofNullable(from).map(dto -> {
            KMobileDeviceDTO to = new KMobileDeviceDTO();
            to.setOutShopId(from.getOutShopId());
            to.setAppKey(from.getAppKey());
            to.setOsType(from.getOsType());
            to.setOutEmployeeId(from.getOutEmployeeId());
            to.setEmployeeId(from.getEmployeeId());
            to.setOutBrandId(from.getOutBrandId());
            return to;
        }).orElse(null);
    }

    public static KMobileDeviceDTO convertBrandRequest2Dto(KmBrandRequest from) {
        return Optional.ofNullable(from).map(dto -> {
            KMobileDeviceDTO to = new KMobileDeviceDTO();
            to.setAppKey(from.getAppKey());
            to.setOsType(from.getOsType());
            to.setOutBrandId(from.getOutBrandId());
            return to;
        }).orElse(null);
    }

    public static KMobileDeviceDTO convertShopRequest2Dto(KmShopRequest from) {
        return Optional.ofNullable(from).map(dto -> {
            KMobileDeviceDTO to = new KMobileDeviceDTO();
            to.setAppKey(from.getAppKey());
            to.setOsType(from.getOsType());
            to.setOutBrandId(from.getOutBrandId());
            to.setOutShopId(from.getOutShopId());
            return to;
        }).orElse(null);
    }

    public static KMobileDeviceDTO convertDeviceRequest2Dto(KmDeviceRequest from) {
        return Optional.ofNullable(from).map(dto -> {
            KMobileDeviceDTO to = new KMobileDeviceDTO();
            to.setAppKey(from.getAppKey());
            to.setOsType(from.getOsType());
            to.setOutBrandId(from.getOutBrandId());
            to.setOutShopId(from.getOutShopId());
            to.setDeviceKey(from.getDeviceKey());
            return to;
        }).orElse(null);
    }

    /**
     * Mirror of toCache: a null cache list becomes an empty result, and null elements map to null
     * entries.
     */
    public static List<KmDeviceDTO> toDto(List<KmDeviceCacheDTO> cache) {

        return Optional.ofNullable(cache).orElseGet(ArrayList::new).stream()
                .map(KmDeviceConverter::convertCache2Dto)
                .collect(Collectors.toList());
    }

    /**
     * gmtModified and traceId are not copied back, so a KmDeviceDTO sent through toCache and then
     * toDto comes back without its gmtModified.
     */
    public static KmDeviceDTO convertCache2Dto(KmDeviceCacheDTO from) {
        return Optional.ofNullable(from).map(dto -> {
            KmDeviceDTO to = new KmDeviceDTO();
            to.setOutBrandId(from.getOutBrandId());
            to.setOutShopId(from.getOutShopId());
            to.setDeviceKey(from.getDeviceKey());
            to.setClientVersion(from.getClientVersion());
            to.setOsType(from.getOsType());
            to.setAppKey(from.getAppKey());
            to.setEmployeeId(from.getEmployeeId());
            to.setOutEmployeeId(from.getOutEmployeeId());
            return to;
        }).orElse(null);

    }


}
