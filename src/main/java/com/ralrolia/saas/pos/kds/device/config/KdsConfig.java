/*
 * Process-wide singleton holding the app environment and a set of mock shop, activation, device
 * and local-device records. init derives the environment from the SaaS gateway setting read
 * through EnvironmentUtil and records it both in env and in the AppEnv returned by getAppEnv.
 * Until init runs, env is PROD. The mock getters return the stored fields directly, so callers
 * share the same list and objects.
 */
package com.ralrolia.saas.pos.kds.device.config;

import android.content.Context;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.devicemng.android.EnvironmentUtil;
import com.ralrolia.saas.pos.kds.device.enums.Env;
import com.ralrolia.saas.pos.kds.device.model.ActivateInfo;
import com.ralrolia.saas.pos.kds.device.model.AppEnv;
import com.ralrolia.saas.pos.kds.device.model.DeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.LocalDeviceInfo;
import com.ralrolia.saas.pos.kds.device.model.ShopInfo;

import java.util.ArrayList;
import java.util.List;

public class KdsConfig {

    private static KdsConfig sKdsConfig;

    private boolean isMock = false;
    private Env env = Env.PROD;
    private ShopInfo shopInfo;
    private ActivateInfo activateInfo;
    private List<DeviceInfo> deviceInfos = new ArrayList<>();
    private LocalDeviceInfo localDeviceInfo;
    private AppEnv appEnv = new AppEnv();

    private KdsConfig() {

    }


    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized KdsConfig getInstance(){
        if(sKdsConfig == null){
            sKdsConfig =  new KdsConfig();
        }
        return sKdsConfig;
    }
    public void init(Context context){
        this.initEnv(context);
    }

    public boolean isMock() {
        return isMock;
    }

    public ShopInfo getMockShopInfo() {
        return shopInfo;
    }

    public ActivateInfo getMockActivateInfo() {
        return activateInfo;
    }

    public Env getEnv() {
        return env;
    }

    public List<DeviceInfo> getMockDeviceList() {
        return deviceInfos;
    }

    public List<ShopInfo> getMockShopInfos() {
        List<ShopInfo> shopInfos =  new ArrayList<>();
        // Wraps the single shop in a one-element list; when shopInfo is null the list holds one
        // null entry.
        shopInfos.add(shopInfo);
        return shopInfos;
    }

    public LocalDeviceInfo getMockLocalDeviceInfo() {
        return localDeviceInfo;
    }

    private void initEnv(Context context){
        appEnv.setMock(false);
        SaasGwClient.Env saasEnv =  EnvironmentUtil.getSaasGWEnv(context);
        if(saasEnv != null){
            env = convertEnv(saasEnv);
            appEnv.setEnv(env.name());
        }else{
            // With no gateway setting, AppEnv reports DEV while env keeps its earlier value, PROD
            // on a fresh instance, so the two can differ.
            appEnv.setEnv("DEV");
        }
    }
    public AppEnv getAppEnv(){
        return appEnv;
    }

    /**
     * DEBUG maps to DEV, PRE to PRE and RELEASE to PROD; any other constant falls through to PROD.
     */
    private Env convertEnv(SaasGwClient.Env saasEnv){
        switch (saasEnv){
            case DEBUG:
                return Env.DEV;
            case PRE:
                return Env.PRE;
            case RELEASE:
                return Env.PROD;
        }
        return Env.PROD;
    }
}
