/*
 * Relies only on InetAddress's flag methods, so IPv4 and IPv6 are handled alike; private
 * site-local addresses are not excluded and pass.
 */
package com.ralrolia.saas.pos.common.util;

import java.net.InetAddress;

/**
 * 网络工具
 */
public class NetUtil {

    /**
     * 可用于局域网通信的地址：排除回环、链路本地、通配和组播地址
     */
    public static boolean effectiveInetAddress(InetAddress address) {
        if (address == null) {
            return false;
        }
        return !address.isLoopbackAddress()
                && !address.isLinkLocalAddress()
                && !address.isAnyLocalAddress()
                && !address.isMulticastAddress();
    }
}
