/*
 * Binds four native methods, three queries and a password generator, to a platform library that is
 * loaded when an instance is built. The support flag records whether loading succeeded. The native
 * methods return JSON strings and have code behind them only after a successful load, which is why
 * AlscPosDeviceLibraryFacade checks support() before each call.
 */
package com.ralrolia.saas.pos.jni.lib;

import com.ralrolia.saas.pos.common.error.ErrCodes;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.lib.LibraryLoader;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class AlscPosDeviceLibrary {

    static final String LIB_NAME = "AlscPosDeviceLibrary";

    private boolean support = false;

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * A SYSTEM_NOT_SUPPORTED failure is logged and leaves support false, so the app keeps running
     * without the library. Any other CommonBizException propagates and aborts construction.
     */
    public AlscPosDeviceLibrary() {
        try {
            LibraryLoader.load(LOGGER, LIB_NAME);
            support = true;
        } catch (CommonBizException e) {
            if (ObjectUtil.equals(e.getErrorCode(), ErrCodes.SYSTEM_NOT_SUPPORTED)) {
                LoggerAsynUtil.info(LOGGER, e.getMessage());
            } else {
                throw e;
            }
        }
    }

    public boolean support() {
        return support;
    }

    /* ===================================================================== */
    /* Business method */
    /* ===================================================================== */
    /**
     * 查询应用日志路径
     *
     * @return 应用日志路径信息
     */
    public native String queryAppLogsPath();

    /**
     * SLS上传信息查询
     *
     * @return Sls上传信息
     */
    public native String querySlsAccessInfo();

    /**
     * 设备激活信息查询
     *
     * @return 设备激活信息
     */
    public native String queryActivationInfo();

    /**
     * 生成pos访问密码
     *
     * @param param 生成pos访问密码 json
     * @return 密码信息
     */
    public native String generatePassword(String param);
}
