package com.ralrolia.saas.pos.common.dto;

import java.net.InetAddress;

/**
 * One address of an interface. Byte methods return raw address bytes; string methods may return
 * null when a value can't be derived.
 */
public interface NetAddrInfo {

    //Provide ipv4, ipv6
    String getType();

    //Provide local address
    String getIpAddr();

    //Provide prefix length
    Short getPrefixLen();

    //Provide netmask
    String getNetmask();

    //Provide broadcast address
    String getBroadcast();

    //Provide broadcast address[hex to bytes]
    byte[] broadcastHex2Bytes();

    //Provide ip address[hex to bytes]
    byte[] ipHex2Bytes();

    //Return socket address object
    InetAddress inetAddress();

    //Return broadcast address object
    InetAddress broadcastAddress();

    //Return effective flag
    boolean effective();

}
