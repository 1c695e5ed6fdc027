/*
 * Java face of the native perf_mon_sdk library. A lazily created singleton loads the library once,
 * and most methods are native calls returning int codes. Three private natives are wrapped by
 * public overloads that unpack the InitConfig, MetaInfo and SampleStrategy beans into plain
 * arguments. A load failure is only printed, so afterwards the native calls throw
 * UnsatisfiedLinkError.
 */
package com.ralrolia.saas.pos.perfmon;

import com.ralrolia.saas.pos.perfmon.bean.InitConfig;
import com.ralrolia.saas.pos.perfmon.bean.MetaInfo;
import com.ralrolia.saas.pos.perfmon.bean.SampleStrategy;
import com.ralrolia.saas.pos.perfmon.sls.ISLSRequestHandler;

public class PerfMonSDK {
    private static PerfMonSDK instance;

    private PerfMonSDK() {
        try {
            System.loadLibrary("perf_mon_sdk");
        } catch (Throwable e) {
            System.out.println("loadLibrary error:" + e.getMessage());
            e.printStackTrace();
        }
    }

    public static PerfMonSDK getInstance() {
        // Double-checked creation: the outer check skips the lock once the instance exists, and
        // the inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (PerfMonSDK.class) {
                if (instance == null) {
                    instance = new PerfMonSDK();
                }
            }
        }
        return instance;
    }

    public native int setLogWriteRate(int logFreq);

    public native int setLogLimit(int logLimit);

    private native int setMetaInfo(String key, String value);

    public native int setSLSRequestHandler(ISLSRequestHandler handler);

    public native int setSLSReportEnable(boolean isSLSReportEnable);

    public native int setSLSReportRate(int reportRate);

    private native int init(String logDir, String appName);


    public native int uninit();

    public native int startMonitor();

    // 停止监控
    public native int stopMonitor();

    public native int cpuUsage();

    public native int memUsage();

    private native int setSampleStrategy(int sampleType, Boolean onoff, int sampleInterval, String reserved);

    public native int sdkVersionCode();

    public native String sdkVersionName();

    public native String sdkBuildTime();

    public int init(InitConfig initConfig) {
        // The bean's fields are read directly, so a null InitConfig throws NullPointerException
        // before any native call.
        return init(initConfig.logDir, initConfig.appName);
    }


    public int setMetaInfo(MetaInfo metaInfo) {
        // Each bean field goes to native code as its own key/value pair. The native return codes
        // are ignored, and 0 is returned regardless.
        setMetaInfo("meta_env", metaInfo.env);
        setMetaInfo("meta_app_name", metaInfo.appName);
        setMetaInfo("meta_app_id", metaInfo.appId);
        setMetaInfo("meta_app_version_name", metaInfo.appVersionName);
        setMetaInfo("meta_app_version_code", metaInfo.appVersionCode);
        setMetaInfo("meta_shop_id", metaInfo.shopId);
        setMetaInfo("meta_brand_id", metaInfo.brandId);
        setMetaInfo("meta_store_shop_id", metaInfo.storeShopId);
        setMetaInfo("meta_store_id", metaInfo.storeId);
        setMetaInfo("meta_shop_name", metaInfo.shopName);
        setMetaInfo("meta_device_id", metaInfo.deviceId);
        setMetaInfo("meta_device_model", metaInfo.deviceModel);
        setMetaInfo("meta_device_type", metaInfo.deviceType);
        return 0;
    }

    public int setSampleStrategy(SampleStrategy sampleStrategy) {
        // onoff is a boxed Boolean passed through unchanged, so native code can receive null for
        // it.
        return setSampleStrategy(sampleStrategy.sampleType, sampleStrategy.onoff, sampleStrategy.sampleInterval, sampleStrategy.reserved);
    }
}
