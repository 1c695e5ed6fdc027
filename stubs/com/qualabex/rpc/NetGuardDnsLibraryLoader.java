/*
 * Stand-in for part of the HTTPDNS client SDK "com.qualabex.rpc" (outside code, not served; its
 * native library cannot be had). Loads the native resolver library; it is not shipped here, so the load fails and NetGuardDns answers through the system resolver.
 */
package com.qualabex.rpc;

final class NetGuardDnsLibraryLoader {

    private NetGuardDnsLibraryLoader() {
    }

    static void loadLibrary() {
        throw new UnsatisfiedLinkError("native HTTPDNS library not available on this machine");
    }
}
