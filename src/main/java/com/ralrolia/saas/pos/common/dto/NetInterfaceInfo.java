/*
 * Pairs a java.net NetworkInterface with its list of NetAddrInfo entries and reads MAC address,
 * MTU and name from the interface on each call. A SocketException from the interface is turned
 * into a null result. toString renders the object through JsonUtil.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.pos.common.util.ArrayUtil;
import com.ralrolia.saas.pos.common.util.JsonUtil;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.List;

public class NetInterfaceInfo {

    private final NetworkInterface netInterface;
    /**
     * Kept exactly as given to the constructor and returned as the same reference.
     */
    private final List<NetAddrInfo> netAddrList;

    public List<NetAddrInfo> getNetAddrList() {
        return netAddrList;
    }

    public NetInterfaceInfo(NetworkInterface netInterface, List<NetAddrInfo> netAddrList) {
        this.netInterface = netInterface;
        this.netAddrList = netAddrList;
    }

    /**
     * Provide mac address as hex string like 00:00:5E:00:53:01
     */
    public String getMacAddr() {
        byte[] hardwareAddress;
        try {
            hardwareAddress = this.netInterface.getHardwareAddress();
        } catch (SocketException e) {
            return null;
        }
        // An empty hardware address yields null rather than an empty string. This also keeps the
        // separator removal below from running on an empty builder.
        if (ArrayUtil.isEmpty(hardwareAddress)) {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        for (byte b : hardwareAddress) {
            // Each byte becomes two uppercase hex digits followed by a colon. %02X formats a
            // byte's unsigned value, so -1 prints FF. The trailing colon is then removed, so bytes
            // 00 1A 2B give 00:1A:2B.
            sb.append(String.format("%02X:", b));
        }
        sb.deleteCharAt(sb.length() - 1);

        return sb.toString();
    }

    /**
     * Provide Mtu size
     */
    public Integer getMtu() {
        try {
            return this.netInterface.getMTU();
        } catch (SocketException e) {
            return null;
        }
    }

    /**
     * Provide name
     */
    public String getName() {
        return this.netInterface.getName();
    }

    /**
     * 返回原始的MAC地址字节
     */
    public byte[] macHex2Bytes() {
        // Returns the same bytes getMacAddr formats, without formatting. Null comes back on
        // SocketException, otherwise whatever the interface returns.
        try {
            return this.netInterface.getHardwareAddress();
        } catch (SocketException e) {
            return null;
        }
    }

    /**
     * simple networkInterface
     */
    public NetworkInterface networkInterface() {
        return this.netInterface;
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }
}
