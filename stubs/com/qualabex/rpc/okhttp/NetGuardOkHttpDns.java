/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). The okhttp Dns of the SDK; without the native resolver every
 * lookup goes to the system resolver, as NetGuardDns itself does when its library is missing.
 */
package com.qualabex.rpc.okhttp;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

public class NetGuardOkHttpDns implements Dns {

    private static final NetGuardOkHttpDns INSTANCE = new NetGuardOkHttpDns();

    private NetGuardOkHttpDns() {
    }

    public static NetGuardOkHttpDns getInstance() {
        return INSTANCE;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return Dns.SYSTEM.lookup(hostname);
    }
}
