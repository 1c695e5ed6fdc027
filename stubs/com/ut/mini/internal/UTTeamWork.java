// Stand-in for the UserTrack analytics SDK (com.ut.mini), which can't be had: the upload hosts;
// they are kept, and nothing is ever sent to them.
package com.ut.mini.internal;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UTTeamWork {

    private static final UTTeamWork INSTANCE = new UTTeamWork();

    private final Map<String, String> hosts = new ConcurrentHashMap<>();

    public static UTTeamWork getInstance() {
        return INSTANCE;
    }

    public void setHostPort4Tnet(Context context, String host, int port) {
        hosts.put("tnet", host + ":" + port);
    }

    public void setHostPort4TnetIpv6(Context context, String host, int port) {
        hosts.put("tnet6", host + ":" + port);
    }

    public void setHost4Https(Context context, String host) {
        hosts.put("https", host);
    }

    public void clearHostPort4Tnet(Context context) {
        hosts.remove("tnet");
    }

    public void clearHostPort4TnetIpv6(Context context) {
        hosts.remove("tnet6");
    }

    public void clearHost4Https(Context context) {
        hosts.remove("https");
    }
}
