/*
 * A process-wide singleton that fills a local server context once at startup from the device's
 * activation info and the local configuration. init is synchronized and guarded by a flag, so only
 * the first call does any work. The flag is set before the copying, so later calls return
 * immediately even if the first call failed partway.
 */
package com.ralrolia.saas.kds.context;

import com.ralrolia.saas.kds.context.config.LocalServerConfigure;
import com.ralrolia.saas.kds.context.device.ActivationInfo;
import com.ralrolia.saas.kds.context.device.DeviceManager;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

public class LocalServerEnvironment {
    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    private static final LocalServerEnvironment instance = new LocalServerEnvironment();

    private volatile boolean initialize;

    public static LocalServerEnvironment getInstance() {
        return instance;
    }

    public synchronized void init(AbstractLocalServerSpringContext context, LocalServerConfigure configure) {
        if (initialize) {
            return;
        }
        initialize = true;
        ActivationInfo activationInfo = DeviceManager.getInstance().getActivationInfo();
        if (context.isMock()) {
            LoggerUtil.info(LOGGER, "当前开启mock...");
            // A mock run against a PROD activation environment ends the JVM with exit code -1
            // rather than continuing.
            if (context.isMock() && StringUtil.equals(EnvEnum.PROD.getCode(), activationInfo.getEnv())) {
                LoggerUtil.info(LOGGER, "PROD环境不允许mock");
                System.exit(-1);
            }
        }
        setContext(context, activationInfo, configure);
    }

    private void setContext(AbstractLocalServerSpringContext context, ActivationInfo info, LocalServerConfigure configure) {
        context.setAppId(configure.getAppId());
        context.setAppName(configure.getAppName());
        context.setDevicePort(configure.getDevicePort());
        context.setGroupId(info.getGroupId());
        context.setUttid(info.getUttid());
        context.setShopId(info.getShopId());
        context.setBrandId(info.getBrandId());
        context.setDeviceId(info.getDeviceId());
        context.setEnterpriseId(info.getEnterpriseId());
        // EnvEnum.getEnumByCode maps the activation environment code to the enum that getEnvStr
        // later reads back as a code.
        context.setEnv(EnvEnum.getEnumByCode(info.getEnv()));
        // The paths are computed after the identifiers and environment are copied, so configure
        // receives a context that already carries them.
        context.setDbPath(configure.getDbPath(context));
        context.setFilePath(configure.getFilePath(context));
        context.setOutShopId(info.getOutShopId());
        context.setOutBrandId(info.getOutBrandId());
        context.setCloudMode(configure.isCloudMode());
        context.setOsType(configure.getOsType());
    }

}
