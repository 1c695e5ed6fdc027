/*
 * Collects this machine's non-loopback IPv4 addresses and a netmask for each, joining them into
 * semicolon-separated strings stored in an InetAddressDTO. getInetAddress walks every interface
 * and address, calcMaskByPrefixLength turns a prefix length into dotted form, and
 * calcSubnetAddress ANDs an address with a mask byte by byte.
 */
package com.ralrolia.saas.pos.base.settings.client.utils;

import com.ralrolia.saas.pos.base.settings.client.dto.InetAddressDTO;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmartPrinterUtil {

  public final static String SPLIT_SYMBOL = ";";

  public final static String DEFAULT_VALUE = "0.0.0.0";

  private static final Logger LOGGER = LoggerFactory.getLogger("BASE_MODULE");

  public static InetAddressDTO getInetAddress() {
    InetAddressDTO inetAddressDTO = new InetAddressDTO(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
    Enumeration<NetworkInterface> interfaces = null;
    try {
      StringBuilder ip = new StringBuilder();
      StringBuilder mask = new StringBuilder();
      StringBuilder gateway = new StringBuilder();
      interfaces = NetworkInterface.getNetworkInterfaces();
      while (interfaces.hasMoreElements()) {
        NetworkInterface ni = interfaces.nextElement();
        // 遍历所有ip
        for (InterfaceAddress interfaceAddress : ni.getInterfaceAddresses()) {
          InetAddress address = interfaceAddress.getAddress();
          // 是否是IPv4地址
          if (address instanceof Inet4Address &&
              // 如果不是127这样的回送地址，而是正常地址
              !address.isLoopbackAddress()) {
            String hostAddress = address.getHostAddress();
            LOGGER.debug("address        =   {}", hostAddress);
            if (hostAddress.indexOf(":") > 0) {
              LOGGER.debug("ipv6 continue....");
              continue;
            }
            // Each kept address adds exactly one entry to ip, mask and gateway, so the n-th entry
            // of each string belongs to the same address.
            ip.append(hostAddress);
            ip.append(SPLIT_SYMBOL);

            //子网掩码
            String maskStr = calcMaskByPrefixLength(interfaceAddress.getNetworkPrefixLength());
            //网关
            String gatewayStr = DEFAULT_VALUE;
            gateway.append(StringUtil.isBlank(gatewayStr)? DEFAULT_VALUE: gatewayStr);
            gateway.append(SPLIT_SYMBOL);
            mask.append(StringUtil.isBlank(maskStr)? DEFAULT_VALUE: maskStr);
            mask.append(SPLIT_SYMBOL);
            LOGGER.debug("子网掩码     =   {}", maskStr);
            LOGGER.debug("网关         =   {}", gatewayStr);
          } else {
            String hostAddress = interfaceAddress.getAddress().getHostAddress();
            LOGGER.debug("loopback address  =   {}", hostAddress + "\n");
          }
        }
      }
      if (ip.length() > 0) {
        ip.deleteCharAt(ip.length() - 1);
        inetAddressDTO.setIp(ip.toString());
      }
      if (gateway.length() > 0) {
        gateway.deleteCharAt(gateway.length() - 1);
        inetAddressDTO.setGateway(gateway.toString());
      }
      if (mask.length() > 0) {
        mask.deleteCharAt(mask.length() - 1);
        inetAddressDTO.setNetmask(mask.toString());
      }
    } catch (Throwable e) {
      LOGGER.error("getInetAddress error", e);
    }
    return inetAddressDTO;
  }

  /**
   * Shifts -1, which has all 32 bits set, left by 32 minus the prefix, then reads each byte from
   * the top. For 24, -1 << 8 is 0xFFFFFF00, giving parts 255, 255, 255, 0 and the string
   * 255.255.255.0.
   */
  private static String calcMaskByPrefixLength(int length) {
    int mask = -1 << (32 - length);
    int partsNum = 4;
    int bitsOfPart = 8;
    int maskParts[] = new int[partsNum];
    int selector = 0x000000ff;

    for (int i = 0; i < maskParts.length; i++) {
      int pos = maskParts.length - 1 - i;
      maskParts[pos] = (mask >> (i * bitsOfPart)) & selector;
    }

    String result = "";
    result = result + maskParts[0];
    for (int i = 1; i < maskParts.length; i++) {
      result = result + "." + maskParts[i];
    }
    return result;
  }

  private static String calcSubnetAddress(String ip, String mask) {
    String result = "";
    try {
      InetAddress ipAddress = InetAddress.getByName(ip);
      InetAddress maskAddress = InetAddress.getByName(mask);
      byte[] ipRaw = ipAddress.getAddress();
      byte[] maskRaw = maskAddress.getAddress();

      int unsignedByteFilter = 0x000000ff;
      int[] unsignedIp = new int[ipRaw.length];
      // 计算对应网段的无符号字节数组
      for (int i = 0; i < unsignedIp.length; i++) {
        // The final & 0xff maps each signed byte into 0 to 255, so a masked byte of 0xFF prints as
        // 255, not -1.
        unsignedIp[i] = ipRaw[i] & maskRaw[i] & unsignedByteFilter;
      }
      result = result + unsignedIp[0];
      for (int i = 1; i < unsignedIp.length; i++) {
        result = result + "." + unsignedIp[i];
      }
    } catch (UnknownHostException e) {
      e.printStackTrace();
    }

    return result;
  }

}
