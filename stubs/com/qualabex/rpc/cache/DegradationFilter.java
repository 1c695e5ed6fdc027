/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). A filter handed to the native resolver; nothing in this program calls it.
 */
package com.qualabex.rpc.cache;

public interface DegradationFilter {
}
