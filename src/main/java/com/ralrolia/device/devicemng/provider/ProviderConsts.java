/*
 * Method names and Bundle keys for the provider; its built-in switch handles only UNBIND,
 * SWITCH_ENV and CLEAR_APP_DATA, and any other name returns null unless an interceptor takes it.
 */
package com.ralrolia.device.devicemng.provider;

public interface ProviderConsts {

    String LONG_CONN_STATE = "getLongConnStateMap";
    String KEY_LONG_CONN_STATE = "long_conn_state_map";

    String UNBIND = "unBind";
    String KEEP_ALIVE = "keepAlive";
    String KEY_STATE = "state";

    String SWITCH_ENV = "environmentSwitch";
    String KEY_ENV = "environment";
    String CLEAR_APP_DATA = "clearApplicationUserData";
}
