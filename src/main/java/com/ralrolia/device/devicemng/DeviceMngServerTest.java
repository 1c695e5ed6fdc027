/*
 * Starts a TCP messenger server on port 1374 and registers handlers for the "device.bindinfo" and
 * "device.list" message types, but only after the server reports a successful start. Both handlers
 * answer every request with an error result of code -1, whatever its payload. All other listener
 * callbacks have empty bodies.
 */
package com.ralrolia.device.devicemng;

import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.tcp.server.Handler;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.lan.server.TCPServer;

public class DeviceMngServerTest {
    public static void init() {
        // Handlers are registered from onStartSuccess rather than right after this call, so they
        // are added only once the server is up; if the start fails, none are registered.
        Messenger.start("0", "1",
                1374, new Messenger.TcpServerListener() {
                    @Override
                    public void onStartFailure(Exception e) {

                    }

                    @Override
                    public void onStartSuccess(TCPServer server) {
                        // 设备激活信息获取
                        registerActivationSource();
                        // 设备信息获取
                        registerDeviceListSource();
                    }

                    @Override
                    public void onClientConnected(Connection connection) {

                    }

                    @Override
                    public void onClientDisConnected(Connection connection, Exception e) {

                    }

                    @Override
                    public void onReceiveMsg(Connection connection, String object) {

                    }
                });
    }


    // 设备激活信息获取
    public static void registerActivationSource() {
        Messenger.registerMessageHandler("device.bindinfo", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object request) {
                // The request object and connection are ignored, so every "device.bindinfo"
                // message gets the same -1 error.
                return Result.error(-1, "参数错误");
            }
        });
    }

    // 设备信息获取
    public static void registerDeviceListSource() {
        Messenger.registerMessageHandler("device.list", new Handler<Object>() {
            @Override
            protected Result onHandle(Connection connection, Object request) {
                return Result.error(-1, "参数错误");
            }
        });
    }


}
