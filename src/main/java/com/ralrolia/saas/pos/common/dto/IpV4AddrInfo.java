/*
 * Gives IPv4 answers: a dotted netmask built from the prefix length, and the broadcast address the
 * interface reports, as text or raw bytes.
 */
package com.ralrolia.saas.pos.common.dto;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.net.InetAddress;
import java.util.Arrays;

public class IpV4AddrInfo extends AbstractNetAddrInfo {

    @Override
    public String getType() {
        return NetAddrTypeEnum.IPv4.name();
    }

    @Override
    public String getNetmask() {
        InetAddress inetAddress = this.interfaceAddress.getAddress();
        if (ObjectUtil.isNull(inetAddress)) {
            return null;
        }

        // 将掩码长度转换为IPv4掩码地址
        int maskLength = getPrefixLen();
        byte[] maskArray = new byte[inetAddress.getAddress().length];
        Arrays.fill(maskArray, 0, maskLength / 8, (byte) 0xFF);
        if (maskLength % 8 != 0) {
            maskArray[maskLength / 8] = (byte) (0xFF << (8 - (maskLength % 8)));
        }
        // Any failure while building or formatting the mask address is reported as null.
        try {
            return InetAddress.getByAddress(maskArray).getHostAddress();
        } catch (Throwable throwable) {
            return null;
        }
    }

    @Override
    public String getBroadcast() {
        // The interface may report no broadcast address, and then both this method and
        // broadcastHex2Bytes return null.
        InetAddress broadcast = this.interfaceAddress.getBroadcast();
        if (ObjectUtil.isNull(broadcast)) {
            return null;
        }
        return broadcast.getHostAddress();
    }

    @Override
    public byte[] broadcastHex2Bytes() {
        InetAddress broadcast = this.interfaceAddress.getBroadcast();
        if (ObjectUtil.isNull(broadcast)) {
            return null;
        }
        return broadcast.getAddress();
    }

}
