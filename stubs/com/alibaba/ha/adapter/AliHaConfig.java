/*
 * Stand-in for the high-availability SDK's start settings (com.alibaba.ha; the SDK cannot be had
 * here).
 */
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public boolean isAliyunos;
    public String appKey;
    public String userNick;
    public String channel;
    public String appVersion;
    public Application application;
    public Context context;
}
