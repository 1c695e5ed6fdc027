/*
 * Wraps a java.net InterfaceAddress as a NetAddrInfo and answers address, prefix-length and
 * broadcast queries directly from it. The static of factory picks an IPv4 or IPv6 subclass by the
 * runtime type of the address and stores the interface address. It also records once whether
 * NetUtil judges the address effective. The instance getters rely on of having set
 * interfaceAddress.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.pos.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.util.NetUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;

public abstract class AbstractNetAddrInfo implements NetAddrInfo {

    private boolean effective;

    /**
     * Transient, so default Java serialization skips it.
     */
    protected transient InterfaceAddress interfaceAddress;

    @Override
    public boolean effective() {
        return this.effective;
    }

    @Override
    public String getIpAddr() {
        return interfaceAddress.getAddress().getHostAddress();
    }

    @Override
    public Short getPrefixLen() {
        // The prefix length is boxed from the short InterfaceAddress reports, normally 0 to 32 for
        // IPv4 and 0 to 128 for IPv6.
        return this.interfaceAddress.getNetworkPrefixLength();
    }

    @Override
    public byte[] ipHex2Bytes() {
        return this.interfaceAddress.getAddress().getAddress();
    }

    @Override
    public InetAddress inetAddress() {
        return this.interfaceAddress.getAddress();
    }

    @Override
    public InetAddress broadcastAddress() {
        return this.interfaceAddress.getBroadcast();
    }

    @Override
    public String toString() {
        return JsonUtil.toJSONString(this);
    }

    /**
     * Returns null for a null interface address or one without an address. It also returns null
     * for an InetAddress that is neither Inet4Address nor Inet6Address, because netAddrInfo then
     * stays null.
     */
    public static NetAddrInfo of(InterfaceAddress interfaceAddress) {
        if (ObjectUtil.isNull(interfaceAddress) || ObjectUtil.isNull(interfaceAddress.getAddress())) {
            return null;
        }
        InetAddress inetAddress = interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }

        AbstractNetAddrInfo netAddrInfo = null;
        if (inetAddress instanceof Inet4Address) {
            netAddrInfo = new IpV4AddrInfo();
        }
        if (inetAddress instanceof Inet6Address) {
            netAddrInfo = new IpV6AddrInfo();
        }
        if (ObjectUtil.isNotNull(netAddrInfo)) {
            netAddrInfo.interfaceAddress = interfaceAddress;
            // Computed once here and not refreshed, so effective() reflects the address state at
            // creation.
            netAddrInfo.effective = NetUtil.effectiveInetAddress(interfaceAddress.getAddress());
        }

        return netAddrInfo;
    }

}
