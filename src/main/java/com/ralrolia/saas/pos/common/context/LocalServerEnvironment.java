/*
 * Builds the local server's runtime context once at start-up. init first copies build and app
 * identity from the boot arguments and sets the container type. It then fills shop, brand and
 * device identity either from the mock bind arguments or through the activation component, and
 * only after that passes the log access keys to the SLS appender configs, so that the activation
 * keys are already loaded. The mock branch also opens a debug device-manager connection and exits
 * the JVM when mock is used in PROD outside replay mode. Whether the local database is encrypted
 * is decided by needCrypt from container type, OS, boot properties, mock args and a gray-release
 * file.
 */
package com.ralrolia.saas.pos.common.context;

import com.ralrolia.device.devicemng.DeviceManager;
import com.ralrolia.device.devicemng.data.ActivationInfo;
import com.ralrolia.saas.pos.common.OsInfo;
import com.ralrolia.saas.pos.common.boot.activation.DeviceActivationInfo;
import com.ralrolia.saas.pos.common.boot.activation.DeviceActivations;
import com.ralrolia.saas.pos.common.boot.activation.DeviceInfoSource;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgs;
import com.ralrolia.saas.pos.common.context.bootargs.BootArgsHolder;
import com.ralrolia.saas.pos.common.context.bootargs.BuildBindArgs;
import com.ralrolia.saas.pos.common.context.bootargs.MockBindArgs;
import com.ralrolia.saas.pos.common.context.config.LocalServerConfigure;
import com.ralrolia.saas.pos.common.context.config.SlsConfig;
import com.ralrolia.saas.pos.common.context.enums.ContainerTypeEnum;
import com.ralrolia.saas.pos.common.emulate.assist.EmulateAssist;
import com.ralrolia.saas.pos.common.enums.YesOrNoEnum;
import com.ralrolia.saas.pos.common.error.boot.BootErrorCode;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.util.FileUtils;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.common.utils.SqliteCryptGrayUtils;
import com.ralrolia.saas.pos.component.log.appender.AppenderTypeEnum;
import com.ralrolia.saas.pos.component.log.config.LogRetryConfig;
import com.ralrolia.saas.pos.component.log.config.ProjConfig;
import com.ralrolia.saas.pos.component.log.config.SlsConfigHolder;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLog;
import com.ralrolia.saas.pos.component.log.sunfire.SunfireLoggerUtil;
import com.ralrolia.saas.pos.log.api.model.SunfireActionEnum;

import java.io.File;
import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ralrolia.saas.kds.base.enums.EnvEnum;

/**
 * 本地服务环境上下文对象
 *
 */
public class LocalServerEnvironment {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    /**
     * Eagerly created singleton, so all callers share one initialize flag.
     */
    private static final LocalServerEnvironment instance = new LocalServerEnvironment();

    /**
     * Set only after both steps finish, so if initActivations throws, a later init call runs
     * everything again.
     */
    private volatile boolean initialize;

    public static LocalServerEnvironment getInstance() {
        return instance;
    }

    /**
     * Synchronized so concurrent callers initialize once; later calls return immediately.
     */
    public synchronized void init(AbstractLocalServerSpringContext context, LocalServerConfigure localServerConfigure) {
        if (initialize) {
            return;
        }
        // 初始化激活信息
        initActivations(context, localServerConfigure);
        // 设置Sls配置信息
        setSlsConfig();
        initialize = true;
    }

    /**
     * Order matters: the container type is set before setDbCryptInfo because needCrypt checks it
     * first, and in the mock branch env is set before the PROD check that reads it.
     */
    private synchronized void initActivations(AbstractLocalServerSpringContext context, LocalServerConfigure localServerConfigure) {
        // 将启动参数的激活信息设置到上下文
        BootArgs bootArgs = BootArgsHolder.get();
        // Version fields are copied as given; only app ID and app name fall back to an empty
        // string.
        BuildBindArgs buildBindArgs = bootArgs.getBuildBindArgs();
        context.setVersion(buildBindArgs.getVersion());
        context.setVersionCode(buildBindArgs.getVersionCode());
        context.setAppVersion(buildBindArgs.getAppVersion());
        context.setAppId(StringUtil.defaultString(bootArgs.getInfoBindArgs().getAppId(),""));
        context.setAppName(StringUtil.defaultString(bootArgs.getInfoBindArgs().getAppName(),""));
        // 环境容器信息
        setContextContainerType(context, bootArgs);
        if (context.isMock()) {
            LoggerUtil.info(LOGGER, "当前开启mock...");
            // mock模式直接设置上下文的激活信息
            setAndCheckMockContext(context, bootArgs.getMockBindArgs(), localServerConfigure);
            // 设置加密数据库信息
            setDbCryptInfo(context, bootArgs);
            // 设置mock设备管理连接
            String mockDeviceIp = StringUtil.defaultString(bootArgs.getProperties().getProperty("mock.device.ip"), "127.0.0.1");
            // The IP property falls back to the loopback address; the debug connection is opened
            // only for a non-empty value, and its duration is logged.
            if (StringUtil.isNotEmpty(mockDeviceIp)) {
                LoggerUtil.info(LOGGER, "开始mock设备管理连接, ip:{0} ...", mockDeviceIp);
                long start = System.currentTimeMillis();
                DeviceManager.openDebug(DeviceManager.DebugConfig.builder().ip(mockDeviceIp).build());
                long rt = System.currentTimeMillis() - start;
                LoggerUtil.info(LOGGER, "mock设备管理连接结束, rt:{0}ms", rt);
            }
            // 检测是否开启了mock, 且当前环境为PROD，则中断启动
            if (context.isMock() && context.getEnv().equals(EnvEnum.PROD) && !EmulateAssist.isReplayMode()) {
                LoggerUtil.info(LOGGER, "PROD环境不允许mock");
                System.exit(-1);// 退出虚拟机
            }
            // 初始化激活信息
            DeviceActivations.getServer().refreshActivationInfoByCtx(DeviceInfoSource.MOCK.name());
        } else {
            LoggerUtil.info(LOGGER, "当前mock关闭...");
            // 通过激活信息组件加载激活信息
            DeviceActivations.getServer().loadActivationInfo(context, localServerConfigure);
            // 设置db加密信息
            setDbCryptInfo(context, bootArgs);
        }
    }

    private void setContext(AbstractLocalServerSpringContext context, ActivationInfo activationInfo, LocalServerConfigure localServerConfigure, String uttid) {
        context.setUttid(uttid);
        context.setShopId(activationInfo.getShopId());
        context.setBrandId(activationInfo.getBrandId());
        context.setDeviceId(activationInfo.getDeviceId());
        context.setKryShopId(activationInfo.getIsvShopId());
        context.setDeviceMode(activationInfo.getDeviceModel());
        context.setEnterpriseId(activationInfo.getEnterpriseId());
        context.setDbPath(localServerConfigure.getDbPath(context));
        context.setFilePath(localServerConfigure.getFilePath(context));
    }

    /**
     * The SaaS shop, brand, group and enterprise IDs fill the main fields, the plain shop and
     * brand IDs fill the Kry fields, and the device ID also serves as serial number. Paths are
     * computed only after the IDs, because LocalServerConfigure receives the filled context. The
     * required fields are then asserted, and each message names the missing field.
     */
    private void setAndCheckMockContext(AbstractLocalServerSpringContext context, MockBindArgs mockBindArgs, LocalServerConfigure localServerConfigure) {
        context.setMock(true);
        context.setShopId(mockBindArgs.getSaasShopId());
        context.setBrandId(mockBindArgs.getSaasBrandId());
        context.setKryBrandId(mockBindArgs.getBrandId());
        context.setDeviceId(mockBindArgs.getDeviceId());
        context.setSn(mockBindArgs.getDeviceId());
        context.setKryShopId(mockBindArgs.getShopId());
        context.setGroupId(mockBindArgs.getSaasGroupId());
        context.setEnterpriseId(mockBindArgs.getSaasEnterpriseId());
        context.setEnv(EnvEnum.getEnumByCode(mockBindArgs.getEnv()));
        context.setBindStatus(true);
        // 计算数据路径相关信息
        context.setDbPath(localServerConfigure.getDbPath(context));
        context.setFilePath(localServerConfigure.getFilePath(context));
        AssertUtil.notNull(context.getEnv(), MessageFormat.format("mock模式下, {0} 不能为空", "env"));
        AssertUtil.notBlank(context.getShopId(), MessageFormat.format("mock模式下, {0} 不能为空", "shopId"));
        AssertUtil.notBlank(context.getBrandId(), MessageFormat.format("mock模式下, {0} 不能为空", "brandId"));
        AssertUtil.notBlank(context.getDeviceId(), MessageFormat.format("mock模式下, {0} 不能为空", "deviceId"));
        AssertUtil.notBlank(context.getKryShopId(), MessageFormat.format("mock模式下, {0} 不能为空", "kryShopId"));
        AssertUtil.notBlank(context.getEnterpriseId(), MessageFormat.format("mock模式下, {0} 不能为空", "enterpriseId"));
    }

    /**
     * 设置上下文容器类型
     *
     * @param context 上下文
     * @param bootArgs 启动参数
     */
    private void setContextContainerType(AbstractLocalServerSpringContext context, BootArgs bootArgs) {
        // Falls back to the LS container type when the container.type property is absent.
        String type = bootArgs.getProperties().getProperty("container.type", ContainerTypeEnum.LS.getType());
        context.setContainerType(ContainerTypeEnum.getByType(type));
        LoggerUtil.info(LOGGER, "设置容器类型: {0} ...", type);
    }

    /**
     * 设置Sls配置
     */
    private static void setSlsConfig(){
        // A null env skips everything below, including the LogRetryConfig fields, and is logged as
        // an error.
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        EnvEnum env = context.getEnv();
        if (ObjectUtil.isNull(env)) {
            LoggerAsynUtil.error(LOGGER, "env is null, when set sls config, skip ");
            return;
        }
        ProjConfig xlogConfig = SlsConfig.getConfig(env, AppenderTypeEnum.XLOG);
        ProjConfig sunfireConfig = SlsConfig.getConfig(env, AppenderTypeEnum.SUNFIRE);
        BootArgs args = BootArgsHolder.get();
        MockBindArgs mockBindArgs = args.getMockBindArgs();
        // Keys start from the mock args, or empty when there are none; in real mode they are
        // replaced by the activation info's keys whenever that info exists.
        String ak = mockBindArgs == null ? "" : StringUtil.defaultString(mockBindArgs.getMockAk(), "");
        String aks = mockBindArgs == null ? "" : StringUtil.defaultString(mockBindArgs.getMockAks(), "");
        // 真实激活运行
        if (!context.isMock()) {
            DeviceActivationInfo deviceActivationInfo = DeviceActivations.getServer().getDeviceActivationInfo();
            if (ObjectUtil.isNotNull(deviceActivationInfo)) {
                ak = deviceActivationInfo.getAk();
                aks = deviceActivationInfo.getAks();
            }
        }
        // xlogConfig
        if (ObjectUtil.isNotNull(xlogConfig)) {
            xlogConfig.setAk(ak);
            xlogConfig.setAks(aks);
            SlsConfigHolder.setConfig(AppenderTypeEnum.XLOG, xlogConfig);
        } else {
            LoggerAsynUtil.warn(LOGGER, "xlogConfig is null, env:{0}", env);
        }
        // sunfireConfig
        if (ObjectUtil.isNotNull(sunfireConfig)) {
            sunfireConfig.setAk(ak);
            sunfireConfig.setAks(aks);
            SlsConfigHolder.setConfig(AppenderTypeEnum.SUNFIRE, sunfireConfig);
        } else {
            LoggerAsynUtil.warn(LOGGER, "sunfireConfig is null, env:{0}", env);
        }
        // logRetryConfig
        LogRetryConfig.envEnum = env;
        LogRetryConfig.shopId = context.getShopId();
        LogRetryConfig.brandId = context.getBrandId();
        LogRetryConfig.deviceId = context.getDeviceId();
    }

    /**
     * 设置db加密信息
     *
     * @param context  上下文
     * @param bootArgs 启动参数
     */
    private void setDbCryptInfo(AbstractLocalServerSpringContext context, BootArgs bootArgs) {
        context.setDbCrypt(needCrypt(context, bootArgs));
    }

    /**
     * 判断db是否需要加密
     *
     * @param context  上下文
     * @param bootArgs 启动参数
     * @return true: 需要加密, false: 不加密
     */
    private static boolean needCrypt(AbstractLocalServerSpringContext context, BootArgs bootArgs) {
        // PANDORA容器下不需要加密
        if (ContainerTypeEnum.PANDORA.equals(context.getContainerType())) {
            return false;
        }
        // The OS check applies only outside mock, so a mock run on any OS can still enable
        // encryption.
        if (!context.isMock) {
            // 非windows平台不需要加密
            OsInfo.OsType osType = OsInfo.getOSType();
            if (osType == null || !osType.isWindows()) {
                return false;
            }
        }
        if (bootArgs == null) {
            return false;
        }
        // db.crypt.enable配置
        if (Boolean.parseBoolean(bootArgs.getProperties().getProperty("db.crypt.enable", Boolean.FALSE.toString()))) {
            return true;
        }
        // mockBindArgs配置
        MockBindArgs mockBindArgs = bootArgs.getMockBindArgs();
        if (mockBindArgs != null) {
            if (mockBindArgs.isDbCrypt()) {
                return true;
            }
        }
        try {
            // 读取加密灰度配置文件, 判断是否灰度
            final String cryptGrayFilePath = SqliteCryptGrayUtils.getCryptGrayFilePath();
            if (FileUtils.checkFileExists(cryptGrayFilePath)) {
                String v = FileUtils.readFileToString(new File(cryptGrayFilePath));
                // The content counts as enabled if Boolean.parseBoolean accepts it, which ignores
                // case, or if YesOrNoEnum treats it as yes.
                return Boolean.parseBoolean(v) || YesOrNoEnum.isTrue(v);
            }
        } catch (Throwable e) {
            // Any failure locating or reading the file is logged and falls through to no
            // encryption.
            LoggerAsynUtil.error(e, LOGGER, "读取加密配置文件失败");
        }
        return false; // 默认false
    }

    /**
     * 未找到uttid信息时上报
     */
    private void sunfireUttid() {
        SunfireLog sunfireLog = new SunfireLog();
        sunfireLog.setBizAction(SunfireActionEnum.LS_MONITOR.getCode());
        sunfireLog.setBizCategory("Uttid");
        sunfireLog.setStatus("N");
        sunfireLog.setRt("应用启动未找到环境信息Uttid标识");
        sunfireLog.setErrorCode(BootErrorCode.DEVICE_ACCS_UTTID_ERROR.getCode());
        sunfireLog.setErrorMessage(BootErrorCode.DEVICE_ACCS_UTTID_ERROR.getMsg());
        SunfireLoggerUtil.info(sunfireLog, null);
    }
}
