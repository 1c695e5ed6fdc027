/*
 * Converts device cache data between JSON strings and typed lists or maps with fastjson, and
 * derives a shop id from a device code. transferMap serialises each list value of a map to a JSON
 * array string. transferMap2List and convertMap2List read such string maps back, as arrays or as
 * single objects. transferList picks single-object or array parsing from the target class.
 */
package com.ralrolia.pos.client.util;

import com.alibaba.fastjson.JSON;
import com.ralrolia.pos.client.domain.DeviceCacheDTO;
import com.ralrolia.pos.client.domain.KmDeviceCacheDTO;
import com.ralrolia.pos.client.domain.MobileDeviceCacheDTO;
import com.ralrolia.pos.client.enums.DataSyncErrorEnum;
import com.ralrolia.pos.common.exception.BizValidateException;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;

public class InnerUtils {

    /**
     * Takes the last 10 characters, parses them as a long and returns the decimal string, so
     * leading zeros are dropped and a non-numeric tail gives "0". For example, "AB00001234567"
     * gives the tail "0001234567" and the result "1234567".
     */
    public static String convertShopByDevice(String deviceCode) {
        if (StringUtils.isBlank(deviceCode)) {
            throw new BizValidateException(DataSyncErrorEnum.DEVICE_DEVICE_ID_EMPTY);
        }
        if (deviceCode.length() < 10) {
            throw new BizValidateException(DataSyncErrorEnum.DEVICE_LENGTH_NOT_ENOUGH);
        }
        return Objects.toString(NumberUtils.toLong(deviceCode.substring(deviceCode.length() - 10), 0L));
    }

    /**
     * Keys are kept as they are; a null or empty source map gives an empty map.
     */
    public static <T> Map<String, String> transferMap(Map<String, List<T>> sourceMap) {
        Map<String, String> container = new HashMap<>();
        if (MapUtils.isNotEmpty(sourceMap)) {
            sourceMap.forEach((k, v) -> container.put(k, JSON.toJSONString(v)));
        }
        return container;
    }

    /**
     * A null or empty value gives an empty list. The class checks run in order, so the first
     * matching supertype decides the parsing: DeviceCacheDTO types parse one object, and the Km
     * and mobile types parse a JSON array. Any other class throws.
     */
    public static <T> List<T> transferList(String value, Class<T> clz) {
        List<T> container = new ArrayList<>();
        Optional.ofNullable(value).filter(StringUtils::isNotEmpty).ifPresent(actualValue -> {
            if (DeviceCacheDTO.class.isAssignableFrom(clz)) {
                container.add(JSON.parseObject(actualValue, clz));
            } else if (KmDeviceCacheDTO.class.isAssignableFrom(clz)) {
                copyList(actualValue, container, clz);
            } else if (MobileDeviceCacheDTO.class.isAssignableFrom(clz)) {
                copyList(actualValue, container, clz);
            } else {
                throw new BizValidateException(DataSyncErrorEnum.DEVICE_TYPE_NOT_EXIT);
            }
        });
        return container;
    }

    /**
     * Appends the parsed elements to the caller's container, so existing entries are kept; a blank
     * value or an empty array adds nothing.
     */
    public static  <T> void copyList(String value, List<T> container, Class<T> clz) {
        if (StringUtils.isNotBlank(value)) {
            List<T> dataList = JSON.parseArray(value, clz);
            if (CollectionUtils.isNotEmpty(dataList)) {
                dataList.forEach(container::add);
            }
        }
    }

    /**
     * Concatenates the arrays parsed from every value, ignoring keys; the element order follows
     * the map's iteration order.
     */
    public static <T> List<T> transferMap2List(Map<String, String> sourceMap, Class<T> clz) {
        List<T> container = new ArrayList<>();
        if (MapUtils.isNotEmpty(sourceMap)) {
            sourceMap.forEach((k, v) -> {
                List<T> dataList = JSON.parseArray(v, clz);
                if (CollectionUtils.isNotEmpty(dataList)) {
                    container.addAll(dataList);
                }
            });
        }
        return container;
    }

    /**
     * Parses each value as a single object, and any null result is skipped rather than added.
     */
    public static <T> List<T> convertMap2List(Map<String, String> sourceMap, Class<T> clz) {
        List<T> container = new ArrayList<>();
        if (MapUtils.isNotEmpty(sourceMap)) {
            sourceMap.forEach((k, v) -> {
                T t = JSON.parseObject(v, clz);
                if (Objects.nonNull(t)) {
                    container.add(t);
                }
            });
        }
        return container;
    }
}
