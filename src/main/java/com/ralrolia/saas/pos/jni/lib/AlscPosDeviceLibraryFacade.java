/*
 * Wraps the native device library in one lazily created instance and turns each native call into a
 * CommonBizResult. Every business method takes the same path. It returns SYSTEM_NOT_SUPPORTED when
 * the library did not load, otherwise it calls the native method and passes the JSON string to
 * parseResult together with a matching TypeReference. A Throwable from the native call or from
 * parsing becomes a SYSTEM_ERROR result carrying the exception message, so these failures reach
 * callers as results rather than as exceptions.
 */
package com.ralrolia.saas.pos.jni.lib;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.jni.dto.DeviceActivationInfo;
import com.ralrolia.saas.pos.jni.dto.GeneratePasswordRequest;
import com.ralrolia.saas.pos.jni.dto.PasswordInfo;
import com.ralrolia.saas.pos.jni.dto.SlsAccessInfo;

import java.lang.reflect.Type;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AlscPosDeviceLibraryFacade {

    private static AlscPosDeviceLibraryFacade instance;
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check under the class lock stops two threads from both building the library. If the
     * constructor throws, instance stays null and the next call tries again.
     */
    public static AlscPosDeviceLibraryFacade getInstance() {
        if (ObjectUtil.isNull(instance)) {
            synchronized (AlscPosDeviceLibraryFacade.class) {
                if (ObjectUtil.isNull(instance)) {
                    instance = new AlscPosDeviceLibraryFacade();
                }
            }
        }
        return instance;
    }

    /**
     * Each TypeReference keeps the full generic type, including the CommonBizResult wrapper, and
     * parseResult hands that type to the JSON parser so nested data such as the Map or a DTO has a
     * declared target.
     */
    private static final TypeReference<?> APP_LOGS_PATH_TYPE = new TypeReference<CommonBizResult<Map<String, String>>>() {
    };

    private static final TypeReference<?> SLS_ACCESS_INFO_TYPE = new TypeReference<CommonBizResult<SlsAccessInfo>>() {
    };

    private static final TypeReference<?> DEVICE_ACTIVATION_INFO_TYPE = new TypeReference<CommonBizResult<DeviceActivationInfo>>() {
    };
    private static final TypeReference<?> PASSWORD_INFO_TYPE = new TypeReference<CommonBizResult<PasswordInfo>>() {
    };

    private final AlscPosDeviceLibrary library;

    private AlscPosDeviceLibraryFacade() {
        library = new AlscPosDeviceLibrary();
    }

    /**
     * Always returns a success result. A false value means the native library did not load, not
     * that the call failed.
     */
    public CommonBizResult<Boolean> support() {
        return CommonBizResult.success(ObjectUtil.isNotNull(library) && library.support());
    }

    public CommonBizResult<Map<String, String>> queryAppLogsPath() {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        // Catches Throwable rather than Exception, so Errors raised by the native side, such as
        // linkage errors, also become SYSTEM_ERROR results.
        try {
            String resultJson = library.queryAppLogsPath();

            // Only this query logs the raw JSON. The others pass it straight to parsing.
            LoggerAsynUtil.info(LOGGER, "jni日志路径查询结果:{0}", resultJson);

            return parseResult(resultJson, APP_LOGS_PATH_TYPE);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "queryAppLogsPath failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, e.getMessage());
        }
    }

    public CommonBizResult<SlsAccessInfo> querySlsAccessInfo() {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            String resultJson = library.querySlsAccessInfo();

            return parseResult(resultJson, SLS_ACCESS_INFO_TYPE);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "querySlsAccessInfo failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, e.getMessage());
        }
    }

    public CommonBizResult<DeviceActivationInfo> queryDeviceActivationInfo() {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            String resultJson = library.queryActivationInfo();

            return parseResult(resultJson, DEVICE_ACTIVATION_INFO_TYPE);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "queryDeviceActivationInfo failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, e.getMessage());
        }
    }

    public CommonBizResult<PasswordInfo> generatePassword(GeneratePasswordRequest generatePasswordRequest) {
        if (!library.support()) {
            return CommonBizResult.error(ErrCodes.SYSTEM_NOT_SUPPORTED);
        }

        try {
            // The request is serialized with fastjson and sent to the native side as a single JSON
            // string.
            String resultJson = library.generatePassword(JSON.toJSONString(generatePasswordRequest));

            return parseResult(resultJson, PASSWORD_INFO_TYPE);
        } catch (Throwable e) {
            LoggerAsynUtil.error(e, LOGGER, "generatePassword failed");
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, e.getMessage());
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> CommonBizResult<T> parseResult(String resultJson, TypeReference<?> typeReference) {
        // Blank output from the native side becomes a SYSTEM_ERROR result here instead of reaching
        // the parser.
        if (StringUtil.isBlank(resultJson)) {
            return CommonBizResult.error(ErrCodes.SYSTEM_ERROR, "返回结果为空");
        }

        Type type = typeReference.getType();
        // The unchecked cast relies on each caller passing the TypeReference whose type is
        // CommonBizResult of its own return data type. Because of erasure, a mismatched pair would
        // fail only later, where the data is used.
        return (CommonBizResult<T>) JsonUtil.parseObject(resultJson, type);
    }


}
