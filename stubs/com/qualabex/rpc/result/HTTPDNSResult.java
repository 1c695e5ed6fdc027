/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). The parsed answer of the native resolver.
 */
package com.qualabex.rpc.result;

public class HTTPDNSResult {

    private String host;
    private String[] ips;
    private String[] ipv6s;
}
