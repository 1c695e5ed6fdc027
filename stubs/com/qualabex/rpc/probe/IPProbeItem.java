/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). A probe setting handed to the native resolver.
 */
package com.qualabex.rpc.probe;

public class IPProbeItem {
}
