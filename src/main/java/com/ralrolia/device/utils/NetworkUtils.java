/*
 * Reads the Wi-Fi gateway from WifiManager's DHCP info and formats it as dotted IPv4 text. A
 * missing service, missing DHCP info, a zero gateway or any exception yields an empty string.
 */
package com.ralrolia.device.utils;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.ralrolia.device.devicemng.utils.LogUtil;

/**
 * 网络信息
 */
public class NetworkUtils {

    private static final String TAG = "NetworkUtils";

    /**
     * WiFi 的网关地址（DHCP 下发），取不到时为 ""
     */
    public static String getGatewayByWifi() {
        try {
            WifiManager wifiManager = (WifiManager) ContextHelper.getContext().getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) {
                return "";
            }
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            if (dhcpInfo == null || dhcpInfo.gateway == 0) {
                return "";
            }
            // DhcpInfo 的地址按小端存放：低字节是第一段
            int ip = dhcpInfo.gateway;
            return (ip & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 24) & 0xFF);
        } catch (Exception e) {
            LogUtil.e(TAG, "getGatewayByWifi error: " + e.getMessage());
            return "";
        }
    }
}
