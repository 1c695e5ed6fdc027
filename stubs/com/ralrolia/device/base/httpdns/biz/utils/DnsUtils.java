// Stand-in for the device HTTP-DNS SDK's DnsUtils (the SDK can't be had). Only setPreResolveHosts is
// called: the hosts are resolved once in the background through the system resolver, so later
// lookups hit the JVM's address cache.
package com.ralrolia.device.base.httpdns.biz.utils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DnsUtils {

    private DnsUtils() {
    }

    public static void setPreResolveHosts(ArrayList<String> hosts) {
        final List<String> copy = hosts == null ? Collections.<String>emptyList()
                : new ArrayList<String>(hosts);
        if (copy.isEmpty()) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (String host : copy) {
                    try {
                        InetAddress.getAllByName(host);
                    } catch (Exception ignored) {
                        // 预解析失败不处理，使用时再解析
                    }
                }
            }
        }, "httpdns-pre-resolve");
        thread.setDaemon(true);
        thread.start();
    }
}
