/*
 * Stand-in for the remote-config SDK's constants (com.taobao.orange; the SDK cannot be had here).
 */
package com.taobao.orange;

public class OConstant {

    public enum SERVER {
        TAOBAO
    }

    public enum UPDMODE {
        O_XMD
    }
}
