/*
 * Static filters that narrow an already loaded list of device records to those matching a request,
 * keeping input order. Each method builds and returns a new list, which is empty, not null, when
 * the input list is null or empty. Most criteria are optional: a blank request value puts no limit
 * on that field, and a non-blank one must equal the record's value exactly and case-sensitively
 * through StringUtils.equals. Some key fields are compared even when blank, so a null request key
 * keeps only records whose key is also null. The request object is read without a null check, so
 * it must be non-null whenever the list has entries.
 */
package com.ralrolia.pos.client.util;

import com.ralrolia.pos.client.request.nearcache.KmBrandRequest;
import com.ralrolia.pos.client.request.nearcache.KmDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.KmEmployeeRequest;
import com.ralrolia.pos.client.request.nearcache.KmShopRequest;
import com.ralrolia.pos.client.request.nearcache.MobileDeviceRequest;
import com.ralrolia.pos.client.request.nearcache.MobileShopRequest;
import com.ralrolia.pos.client.response.nearcache.KmDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.MobileDeviceResponse;
import com.ralrolia.pos.client.response.nearcache.PosDeviceResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class FilterUtils {
    
    /**
     * Keeps records whose appKey and osType match the request where those are set; for example
     * appKey "a" with a blank osType keeps every "a" record, whatever its OS.
     */
    public static List<KmDeviceResponse> filterKmDeviceByBrand(KmBrandRequest param, List<KmDeviceResponse> dbList) {
        List<KmDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (KmDeviceResponse response : dbList) {
                if (StringUtils.isNotBlank(param.getAppKey()) && !StringUtils.equals(param.getAppKey(), response.getAppKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOsType()) && !StringUtils.equals(param.getOsType(), response.getOsType())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }

    /**
     * The outShopId check is unconditional, unlike the optional appKey and osType checks that
     * follow it.
     */
    public static List<KmDeviceResponse> filterKmDeviceByShop(KmShopRequest param, List<KmDeviceResponse> dbList) {
        List<KmDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (KmDeviceResponse response : dbList) {
                // A null request outShopId matches only records with a null outShopId, and an
                // empty one only records with an empty outShopId.
                if (!StringUtils.equals(param.getOutShopId(), response.getOutShopId())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getAppKey()) && !StringUtils.equals(param.getAppKey(), response.getAppKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOsType()) && !StringUtils.equals(param.getOsType(), response.getOsType())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }

    /**
     * Applies five optional criteria in turn, and a record is dropped at the first mismatch; with
     * all five blank the result holds every input record.
     */
    public static List<KmDeviceResponse> filterKmDeviceByEmployee(KmEmployeeRequest param, List<KmDeviceResponse> dbList) {
        List<KmDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (KmDeviceResponse response : dbList) {
                if (StringUtils.isNotBlank(param.getEmployeeId()) && !StringUtils.equals(param.getEmployeeId(), response.getEmployeeId())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOutEmployeeId()) && !StringUtils.equals(param.getOutEmployeeId(), response.getOutEmployeeId())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOutShopId()) && !StringUtils.equals(param.getOutShopId(), response.getOutShopId())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getAppKey()) && !StringUtils.equals(param.getAppKey(), response.getAppKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOsType()) && !StringUtils.equals(param.getOsType(), response.getOsType())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }

    /**
     * The deviceKey must always match, including when blank; outShopId, appKey and osType only
     * narrow the result when they are set.
     */
    public static List<KmDeviceResponse> filterKmDeviceByDevice(KmDeviceRequest param, List<KmDeviceResponse> dbList) {
        List<KmDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (KmDeviceResponse response : dbList) {
                if (!StringUtils.equals(param.getDeviceKey(), response.getDeviceKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOutShopId()) && !StringUtils.equals(param.getOutShopId(), response.getOutShopId())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getAppKey()) && !StringUtils.equals(param.getAppKey(), response.getAppKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getOsType()) && !StringUtils.equals(param.getOsType(), response.getOsType())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }

    /**
     * The deviceKey must always match, as in the Km device filter; appKey and deviceType narrow
     * the result only when they are non-blank.
     */
    public static List<MobileDeviceResponse> filterMobileDeviceByDevice(MobileDeviceRequest param, List<MobileDeviceResponse> dbList) {
        List<MobileDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (MobileDeviceResponse response : dbList) {
                if (!StringUtils.equals(param.getDeviceKey(), response.getDeviceKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getAppKey()) && !StringUtils.equals(param.getAppKey(), response.getAppKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getDeviceType()) && !StringUtils.equals(param.getDeviceType(), response.getDeviceType())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }

    /**
     * Compares only appKey and deviceType; when both are blank, every record in the list is
     * returned.
     */
    public static List<MobileDeviceResponse> filterMobileDeviceByShop(MobileShopRequest param, List<MobileDeviceResponse> dbList) {
        List<MobileDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (MobileDeviceResponse response : dbList) {
                if (StringUtils.isNotBlank(param.getAppKey()) && !StringUtils.equals(param.getAppKey(), response.getAppKey())) {
                    continue;
                }
                if (StringUtils.isNotBlank(param.getDeviceType()) && !StringUtils.equals(param.getDeviceType(), response.getDeviceType())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }

    /**
     * Matches deviceCode against each record's deviceId; a blank deviceCode returns all records.
     */
    public static List<PosDeviceResponse> filterPosDevice(String deviceCode, List<PosDeviceResponse> dbList){
        List<PosDeviceResponse> retList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dbList)) {
            for (PosDeviceResponse response : dbList) {
                if (StringUtils.isNotBlank(deviceCode) && !StringUtils.equals(deviceCode, response.getDeviceId())) {
                    continue;
                }
                retList.add(response);
            }
        }
        return retList;
    }
}
