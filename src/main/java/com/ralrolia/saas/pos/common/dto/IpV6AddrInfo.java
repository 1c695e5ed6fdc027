/*
 * Gives IPv6 answers: a 16-byte netmask set bit by bit from the prefix length, and a
 * broadcast-style address formed by setting every host bit of the interface address. getBroadcast
 * formats the bytes from broadcastHex2Bytes as text.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class IpV6AddrInfo extends AbstractNetAddrInfo {

    @Override
    public String getType() {
        return NetAddrTypeEnum.IPv6.name();
    }

    //Provide netmask
    @Override
    public String getNetmask() {
        InetAddress inetAddress = this.interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }

        // 将掩码长度转换为IPv6掩码地址
        int maskLength = getPrefixLen();
        byte[] maskArray = new byte[16];
        int index = 0;
        while (maskLength > 0) {
            int bit = 7 - (index % 8);
            maskArray[index / 8] |= (byte) (1 << bit);
            index++;
            maskLength--;
        }
        InetAddress maskAddress;
        try {
            maskAddress = InetAddress.getByAddress(maskArray);
        } catch (UnknownHostException e) {
            return null;
        }

        return maskAddress.getHostAddress();
    }

    // IPv6 has no broadcast address, though multicast nodes can be equivalent to IPv4 broadcast behavior
    @Override
    public String getBroadcast() {
        // Null only when broadcastHex2Bytes returns null, which happens when the interface address
        // has no InetAddress.
        byte[] bytes = broadcastHex2Bytes();
        if (ObjectUtil.isNull(bytes)) {
            return null;
        }
        try {
            return InetAddress.getByAddress(bytes).getHostAddress();
        } catch (UnknownHostException e) {
            return null;
        }
    }

    @Override
    public byte[] broadcastHex2Bytes() {
        InetAddress inetAddress = this.interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }

        int maskLength = getPrefixLen();
        byte[] inetAddressBytes = inetAddress.getAddress();
        byte[] maskArray = new byte[inetAddressBytes.length];
        for (int i = 0; i < inetAddressBytes.length; i++) {
            // For each byte, the remaining prefix, clamped to 0..8, decides how many bits count as
            // network bits. rest is 0xFF shifted right by that count, so it is 0 for an
            // all-network byte and 0xFF for an all-host byte. Example: with a prefix of 60, byte 7
            // is reached with 4 bits left, so rest is 0x0F, and bytes 8 to 15 become 0xFF.
            int rest = 0xFF >> Math.min(Math.max(maskLength, 0), 8);
            byte strAddrBinary = inetAddressBytes[i];
            // 将IP地址的每个字节与 rest（该字节的主机位）按位或
            maskArray[i] = (byte) (strAddrBinary | rest);
            maskLength -= 8;
        }
        return maskArray;
    }
}
