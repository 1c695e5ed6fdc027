/*
 * Finds a local IPv4 address by scanning network interfaces in enumeration order.
 */
package com.ralrolia.saas.pos.kds.device.uitls;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * 本机网络
 */
public class NetWorkUtil {

    /**
     * 第一个已启用网卡的非回环 IPv4 地址，没有时为空串
     */
    public static String getIpAddr() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or loopback are skipped.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are passed over; the first IPv4 address found ends both
                    // loops.
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            KdsLog.e("KDS-DEVICE", "获取IP失败：" + e.getMessage());
        }
        return "";
    }
}
