/*
 * Holds the ACCS channel settings as public mutable fields with no checks, and toString prints
 * every field for logs.
 */
package com.ralrolia.saas.pos.sync.server.model.config;

import java.io.Serializable;

/**
 * accs配置信息
 *
 */
public class AccsConfigs implements Serializable {

    public String inAppHost;
    public String channelHost;
    public String appkey;
    public String appSecret;
    /**
     * Defaults to empty rather than null, so it prints as blank until set.
     */
    public String ttid = "";
    public String userId;
    public int mode;


    @Override
    public String toString() {
        return "AccsConfigs:{"
                + " inAppHost:" + inAppHost
                + " ,channelHost:" + channelHost
                + " ,appkey:" + appkey
                + " ,appSecret:" + appSecret
                + " ,ttid:" + ttid
                + " ,userId:" + userId
                + " ,mode:" + mode
                + " }";
    }
}
