/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). The address family asked for; the ordinal crosses to native code.
 */
package com.qualabex.rpc.enums;

public enum RequestIpType {
    v4,
    v6,
}
