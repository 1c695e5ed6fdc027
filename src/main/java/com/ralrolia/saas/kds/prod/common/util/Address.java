/*
 * Pairs a host with a port and prints them as host:port; for example, "localhost" and 8080 print
 * as "localhost:8080".
 */
package com.ralrolia.saas.kds.prod.common.util;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 网络地址：主机与端口
 */
@Data
@AllArgsConstructor
public class Address {

    private String host;

    private int port;

    @Override
    public String toString() {
        return host + ":" + port;
    }
}
