/*
 * Hands out one shared LanServer, created lazily through reflection on DefaultLanServer's public
 * no-argument constructor. Creation is guarded by double-checked locking on the class object, so
 * concurrent first calls build it once.
 */
package com.ralrolia.saas.pos.common.lan.server;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import lombok.SneakyThrows;

public class LanServerFactory {

    private LanServerFactory() {

    }

    private static LanServer lanServer;

    /**
     * 服务获取
     **/
    @SneakyThrows
    public static LanServer getServer() {
        try {
            if (ObjectUtil.isNull(lanServer)) {
                synchronized (LanServerFactory.class) {
                    if (ObjectUtil.isNull(lanServer)) {
                        lanServer = (LanServer) Class.forName("com.ralrolia.saas.pos.common.lan.server.DefaultLanServer").getConstructor().newInstance();
                    }
                }
            }
            return lanServer;
        } catch (Throwable e) {
            // With @SneakyThrows, checked reflection exceptions are rethrown unchanged without
            // being declared.
            throw e;
        }
    }
}
