/*
 * Holds an environment that starts as PROD; setCurrentEnv ignores its argument and only logs an
 * error, so getCurrentEnv keeps returning PROD.
 */
package com.ralrolia.saas.pos.kds.device.config;

import android.util.Log;

import com.ralrolia.saas.pos.kds.device.enums.Env;

public class DeviceEnv {

    private Env currentEnv = Env.PROD;

    public Env getCurrentEnv() {
        return currentEnv;
    }

    public void setCurrentEnv(String env) {
        Log.e("KDS-DEBUG", "非DEBUG环境，禁止设置环境");
    }
}
