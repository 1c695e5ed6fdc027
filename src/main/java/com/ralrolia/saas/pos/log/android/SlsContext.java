/*
 * Sets up the Android logging SDK from an AppConfig. init registers that config with
 * SuperSlsContext and prepares an sls directory under the app's external files dir. It then builds
 * two SlsConfigInfo objects, xlog and sunfire, which share keys, endpoint, project, workspace and
 * name and differ only in log store, taken from the config's Env. Both go to SLogConfig.init, and
 * printing of SLS logs is on for every Env except ONLINE. The two objects are kept so that
 * tempSwitchEnv and restoreOriginEnv can change their log stores and re-init, while the other
 * statics forward to SLogConfig.
 */
package com.ralrolia.saas.pos.log.android;

import alsc.saas.pos.android.pos.bean.BasicConfigInfo;
import alsc.saas.pos.android.pos.bean.SlsConfigInfo;
import alsc.saas.pos.android.pos.config.SLogConfig;

import android.content.Context;

import com.ralrolia.saas.pos.log.api.AppConfig;
import com.ralrolia.saas.pos.log.api.Env;
import com.ralrolia.saas.pos.log.api.SuperSlsContext;
import com.ralrolia.saas.pos.log.api.utils.Log;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class SlsContext extends SuperSlsContext {

    /**
     * Null until init builds them; the env switch methods edit these same objects in place.
     */
    private static SlsConfigInfo xLogConfig;
    private static SlsConfigInfo sunfireConfig;

    /**
     * 构建xlog配置
     *
     * @param filePath 日志工作目录
     */
    protected static SlsConfigInfo buildXLogConfig(String filePath) {
        SlsConfigInfo logConfig = new SlsConfigInfo();
        // Reads everything from the app config registered by SuperSlsContext.init, which init runs
        // before building.
        logConfig.setAccessKey(getAppConfig().getAccessKeyId());
        logConfig.setSecretKey(getAppConfig().getAccessKeySecret());
        logConfig.setEndPoint(getAppConfig().getEndPoint());
        logConfig.setProject(getAppConfig().getProjectName());
        logConfig.setWorkSpace(filePath);
        logConfig.setName(getAppConfig().getApplicationName());
        logConfig.setLogStore(getAppConfig().getEnv().getXLogstore());
        return logConfig;
    }

    /**
     * 构建sls配置
     *
     * @param filePath 日志工作目录
     */
    protected static SlsConfigInfo buildSunfireConfig(String filePath) {
        SlsConfigInfo logConfig = null;
            logConfig = new SlsConfigInfo();
            logConfig.setAccessKey(getAppConfig().getAccessKeyId());
            logConfig.setSecretKey(getAppConfig().getAccessKeySecret());
            logConfig.setEndPoint(getAppConfig().getEndPoint());
            logConfig.setProject(getAppConfig().getProjectName());
            logConfig.setWorkSpace(filePath);
            logConfig.setName(getAppConfig().getApplicationName());
            logConfig.setLogStore(getAppConfig().getEnv().getSLogstore());
        return logConfig;
    }

    public static void init(Context context, AppConfig appConfig) {
        SuperSlsContext.init(appConfig);
        // When getExternalFilesDir returns null, as Android does when shared storage is
        // unavailable, the exception is swallowed, path stays null and both configs get a null
        // workspace. A failed mkdirs still keeps the path.
        String path = null;
        try {
            path = context.getExternalFilesDir(null).getAbsolutePath() + "/sls/";
            File sls_path = new File(path);
            if (!sls_path.exists()) {
                sls_path.mkdirs();
            }
        } catch (Throwable e) {
        }
        initXLogAndSunfireConfig(path);
    }

    private static void initXLog(String filePath) {
        SLogConfig.init(buildXLogConfig(filePath), null);
        SLogConfig.setPrintSlsLog(getAppConfig().getEnv() != Env.ONLINE);
    }

    private static void initSunfireLog(String filePath) {
        SLogConfig.init( null, buildSunfireConfig(filePath));
        SLogConfig.setPrintSlsLog(getAppConfig().getEnv() != Env.ONLINE);
    }
    /**
     * 临时切换环境
     * @param env 目标环境
     */
    public static void tempSwitchEnv(Env env) {
        // Does nothing when either config is missing; switching to the configured env puts its own
        // log stores back. Only the log stores change, and the print flag still follows the
        // configured env.
        if (xLogConfig==null || sunfireConfig==null) { // 不需要切换
            return;
        }
        xLogConfig.setLogStore(env.getXLogstore());
        sunfireConfig.setLogStore(env.getSLogstore());
        SLogConfig.init(xLogConfig, sunfireConfig);
        SLogConfig.setPrintSlsLog(getAppConfig().getEnv() != Env.ONLINE);
    }

    /**
     * Same effect as tempSwitchEnv with the configured Env: both log stores go back to the
     * AppConfig's values and SLogConfig is re-inited.
     */
    public static void restoreOriginEnv() {
        if (xLogConfig==null || sunfireConfig==null) { // 未初始化时不需要恢复环境配置
            return;
        }
        xLogConfig.setLogStore(getAppConfig().getEnv().getXLogstore());
        sunfireConfig.setLogStore(getAppConfig().getEnv().getSLogstore());
        SLogConfig.init(xLogConfig, sunfireConfig);
        SLogConfig.setPrintSlsLog(getAppConfig().getEnv() != Env.ONLINE);
    }


    private static void initXLogAndSunfireConfig(String filePath) {
        // If building or init throws, the error is only logged and one or both configs may stay
        // null, which turns both env switch methods into no-ops; the print flag is still set
        // below.
        try {
            xLogConfig = buildXLogConfig(filePath);
            sunfireConfig = buildSunfireConfig(filePath);
            SLogConfig.init(xLogConfig, sunfireConfig);
        } catch (Throwable e) {
            Log.d("SlsContext", e.getMessage());
        }
        SLogConfig.setPrintSlsLog(getAppConfig().getEnv() != Env.ONLINE);
    }

    /**
     * 设置共享参数
     * @param basicConfigInfo 共享参数
     */
    public static void setBaseInfo(BasicConfigInfo basicConfigInfo) {
        SLogConfig.initBasicConfigInfo(basicConfigInfo);
    }

    /**
     * 设置降级策略
     */
    public static void setSlsDegradationStrategy(String openStatus, HashMap<String, List<String>> percents) {
        SLogConfig.setSlsDegradationStrategy(openStatus, percents);
    }
}
