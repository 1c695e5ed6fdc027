/*
 * ACCS service callbacks that log events and forward data, send results, request responses and
 * connection changes to one static listener. The listener is process-wide and is set through
 * setActionListener. Events that arrive while it is unset or null are still logged where this
 * class logs them, but are otherwise dropped. Bind and unbind events are only logged.
 */
package com.ralrolia.saas.pos.sync.server.channel.accs;

import com.ralrolia.saas.pos.sync.server.utils.SyncLog;
import com.taobao.accs.base.TaoBaseService;

public class AccsActionService extends TaoBaseService {

    private static final String TAG = "sync-AccsActionService";

    public interface IAccsActionListener {
        void onReceivedData(String serviceId, String dataId, String userId, byte[] data);

        void onSendDataResponse(String serviceId, String dataId, int errorCode);

        void onSendRequestResponse(String serviceId, String dataId, int errorCode, byte[] response);

        void onConnectionChanged(TaoBaseService.ConnectInfo info, boolean isConnected);
    }


    /**
     * Static, so every instance of this service forwards to the same listener; each
     * setActionListener call replaces the previous one, and null turns forwarding off.
     */
    private static IAccsActionListener sListener;

    public static void setActionListener(IAccsActionListener listener) {
        sListener = listener;
    }

    @Override
    public void onBind(String s, int i, ExtraInfo extraInfo) {
        SyncLog.i(TAG, "onBind() serviceId:" + s + "errorCode:" + i);
    }

    @Override
    public void onUnbind(String s, int i, ExtraInfo extraInfo) {
        SyncLog.i(TAG, "onUnbind() serviceId:" + s + "errorCode" + i);
    }

    @Override
    public void onSendData(String s, String s1, int i, ExtraInfo extraInfo) {
        SyncLog.i(TAG, "onSendData: serviceId" + s + " dataId:" + s1 + " errorCode" + i);
        if (sListener != null) {
            sListener.onSendDataResponse(s, s1, i);
        }
    }

    @Override
    public void onResponse(String service, String dataId, int code, byte[] response, ExtraInfo extraInfo) {
        SyncLog.i(TAG, "onResponse serviceId: " + service + "dataId :" + dataId + " errorCode:" + code);
        if (sListener != null) {
            sListener.onSendRequestResponse(service, dataId, code, response);
        }
    }

    @Override
    public void onData(String serviceId, String dataId, String userId, byte[] data, ExtraInfo extraInfo) {
        // Received payloads are forwarded without logging, unlike the other callbacks.
        if (sListener != null) {
            sListener.onReceivedData(serviceId, dataId, userId, data);
        }
    }

    @Override
    public void onConnected(ConnectInfo connectInfo) {
        SyncLog.i(TAG, "onConnected host: " + connectInfo.host + ", isConnected: " + connectInfo.connected);
        onConnChanged(connectInfo, true);
    }

    @Override
    public void onDisconnected(ConnectInfo connectInfo) {
        SyncLog.i(TAG, "onDisconnected host:" + connectInfo.host + " errorCode:" + connectInfo.errorCode + " errorDetail:" + connectInfo.errordetail);
        onConnChanged(connectInfo, false);
    }


    /**
     * Used by both onConnected and onDisconnected, so each path passes the ConnectInfo with an
     * explicit connected flag instead of relying on its connected field.
     */
    private static void onConnChanged(ConnectInfo info, boolean isConnected) {
        if (sListener != null) {
            sListener.onConnectionChanged(info, isConnected);
        }
    }

}
