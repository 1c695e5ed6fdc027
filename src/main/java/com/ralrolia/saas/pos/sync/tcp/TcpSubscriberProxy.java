/*
 * Exposes the sync service to TCP clients by registering five named request handlers with
 * Messenger: login, logout, subscribe, unsubscribe and status. Subscribe wraps the requesting
 * connection in a new TcpPipe and hands it to SyncServiceManager, so pushes for that topic travel
 * back over the same connection. Unsubscribe and logout forward the client id to the same manager.
 * Login and logout also maintain a set of logged-in client ids. The handlers exist only after
 * startTcpSubscriber has been called.
 */
package com.ralrolia.saas.pos.sync.tcp;

import android.content.Context;
import android.text.TextUtils;

import com.ralrolia.device.devicemng.tcp.common.Result;
import com.ralrolia.device.devicemng.tcp.server.Handler;
import com.ralrolia.device.devicemng.tcp.server.Messenger;
import com.ralrolia.saas.pos.lan.server.Connection;
import com.ralrolia.saas.pos.sync.server.SyncServiceManager;
import com.ralrolia.saas.pos.sync.server.model.ServerStatus;
import com.ralrolia.saas.pos.sync.server.model.params.LoginParams;
import com.ralrolia.saas.pos.sync.server.model.params.SubscribeParams;
import com.ralrolia.saas.pos.sync.server.utils.SyncLog;

import java.util.HashSet;
import java.util.Set;

/**
 * 面向tcp订阅的代理
 */
public class TcpSubscriberProxy {

    private static String TAG = "TcpSubscriberProxy";
    /**
     * Client ids of logged-in clients: login adds, logout removes, and repeated logins leave one
     * entry.
     */
    private Set<String> mSessions = new HashSet<>(5);
    private Context mContext;

    public TcpSubscriberProxy(Context context) {
        // Storing the application context means a shorter-lived context passed in is not retained.
        this.mContext = context.getApplicationContext();
    }


    public void startTcpSubscriber() {

        SyncLog.i(TAG, "startTcpSupporter()");
        // Each registration binds a request name to a handler that receives typed parameters and
        // answers with a Result; every null-parameter case answers with error code 2.
        Messenger.registerMessageHandler("sync.login", new Handler<LoginParams>() {
            @Override
            protected Result onHandle(final Connection connection, final LoginParams loginParams) {

                SyncLog.i(TAG, "onHandle：sync.login");
                // Login requires a non-empty client id, which is stricter than logout, where only
                // null parameters are rejected.
                if (loginParams == null || TextUtils.isEmpty(loginParams.getClientId())) {
                    return Result.error(2, "params is null");
                }

                mSessions.add(loginParams.getClientId());

                return Result.success("");
            }
        });

        Messenger.registerMessageHandler("sync.logout", new Handler<LoginParams>() {
            @Override
            protected Result onHandle(final Connection connection, final LoginParams loginParams) {

                SyncLog.i(TAG, "onHandle：sync.logout");
                if (loginParams == null) {
                    return Result.error(2, "params is null");
                }
                // A null client id is passed on unchanged to both the set removal and the
                // manager's logout.
                mSessions.remove(loginParams.getClientId());

                // 通知同步服务该客户端已退出
                SyncServiceManager.getInstance().logout(loginParams.getClientId());

                return Result.success("");
            }
        });

        Messenger.registerMessageHandler("sync.subscribe", new Handler<SubscribeParams>() {
            @Override
            protected Result onHandle(Connection connection, SubscribeParams params) {

                SyncLog.i(TAG, "onHandle：sync.subscribe");
                if (params != null) {
                    // A new TcpPipe is created on every subscribe; because TcpPipe equality
                    // depends only on the connection, repeated subscribes from one connection
                    // produce equal pipes.
                    SyncServiceManager.getInstance().subscribeMessage(params.getClientId(), params.getType(), params.getBusi(), params.getSource(), new TcpPipe(params.getClientId(),connection));
                    return Result.success("");
                } else {
                    return Result.error(2, "params is null");
                }

            }
        });
        Messenger.registerMessageHandler("sync.unsubscribe", new Handler<SubscribeParams>() {
            @Override
            protected Result onHandle(Connection connection, SubscribeParams params) {

                SyncLog.i(TAG, "onHandle：sync.unsubscribe");
                if (params != null) {
                    // Only the client id and the topic parts are passed, so the manager identifies
                    // the subscription without a pipe or connection.
                    SyncServiceManager.getInstance().unSubscribeMessage(params.getClientId(),params.getType(), params.getBusi(), params.getSource());
                    return Result.success("");
                } else {
                    return Result.error(2, "params is null");
                }

            }
        });

        // 查询服务状态
        Messenger.registerMessageHandler("sync.status", new Handler<LoginParams>() {
            @Override
            protected Result onHandle(final Connection connection, LoginParams loginParams) {

                SyncLog.i(TAG, "onHandle：sync.status");

                // The parameters are used only for this null check; the answer depends solely on
                // the manager's connection state.
                if (loginParams == null) {
                    return Result.error(2, "params is null");
                }

                // Status 1 is returned while the manager reports connected and 2 otherwise, both
                // wrapped as successful results.
                if (SyncServiceManager.getInstance().isConnected()) {
                    return Result.success(new ServerStatus(1));
                } else {
                    return Result.success(new ServerStatus(2));
                }
            }
        });
    }
}
