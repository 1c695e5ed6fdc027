/*
 * Wraps the Orange remote configuration client behind a lazily created singleton that holds no
 * state of its own, since both methods act on the OrangeConfig singleton. A caller gets the
 * instance through getInstance and calls init with a Context to build an OConfig and start the
 * OrangeConfig client. It then calls registerConfigListener to subscribe to two named configs, and
 * on each update reads one key from whichever config changed, with a default value as fallback.
 */
package com.ralrolia.device.orange;

import android.content.Context;

import com.ralrolia.device.base.common.utils.AppUtil;
import com.taobao.orange.OConfig;
import com.taobao.orange.OConfigListener;
import com.taobao.orange.OConstant;
import com.taobao.orange.OrangeConfig;

import java.util.Map;

public class OrangeBiz {
    public static final String NotChargeNotWifi="NotChargeNotWifi";
    public static final String NotChargeWifi="NotChargeWifi";
    public static final String ChargingNotWifi="ChargingNotWifi";
    public static final String ChargingWifi="ChargingWifi";

    private OrangeBiz() {

    }

    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully constructed
     * instance.
     */
    private static volatile OrangeBiz sInstance = null;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * second check stops two racing threads from each creating one.
     */
    public static OrangeBiz getInstance() {
        if (sInstance == null) {
            synchronized (OrangeBiz.class) {
                if (sInstance == null) {
                    sInstance = new OrangeBiz();
                }
            }
        }
        return sInstance;
    }


    /**
     * 初始化Orange
     */
    public void init(Context context) {
        // The app version comes from the installed package's version name, so the client reports
        // whatever version the Context's package declares.
        OConfig config = new OConfig.Builder()
                .setAppKey("YOUR_APP_KEY")
                .setAppVersion(AppUtil.getVersionName(context))
                .setServerType(OConstant.SERVER.TAOBAO.ordinal())
                .setIndexUpdateMode(OConstant.UPDMODE.O_XMD.ordinal())
                .setTime(0L)
                .build();
        OrangeConfig.getInstance().init(context, config);
    }

    /**
     * 注册config的订阅监听
     */
    public void registerConfigListener() {
        OrangeConfig.getInstance().registerListener(new String[]{"config_name1", "config_name2"}, new OConfigListener() {
            @Override
            public void onConfigUpdate(String configName, Map<String, String> configMap) {
                // Dispatches on the name of the config that changed; any other name is ignored,
                // and each branch falls back to "defaultValue" when the key is absent.
                if ("config_name1".equals(configName)) {
                    OrangeConfig.getInstance().getConfig(configName, "key", "defaultValue");
                } else if ("config_name2".equals(configName)) {
                    OrangeConfig.getInstance().getConfig(configName, "key2", "defaultValue");
                }
            }
        }, true);
    }
}
