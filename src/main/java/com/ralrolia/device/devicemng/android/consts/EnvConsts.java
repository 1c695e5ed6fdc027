/*
 * Environment names, the preference key under which the chosen environment is saved, and related
 * action strings.
 */
package com.ralrolia.device.devicemng.android.consts;

public interface EnvConsts {

    String PROD = "prod";

    String PRE = "pre";

    String DEV = "dev";

    String CI = "ci";

    String GLD = "gld";

    String KEY_ENV = "environment";

    String KEY_LOCAL_DEVICE = "local_device";

    String ACTION_ENV_CHANGE = "com.ralrolia.saas.pos.device.environment.change";
}
