/*
 * Holds the LAN default server port, 8444, as an interface constant.
 */
package com.ralrolia.saas.pos.common.lan.client;

public interface LanConstant {

    // 内网端口
    int LAN_SERVER_PORT_DEF = 8444;

}
