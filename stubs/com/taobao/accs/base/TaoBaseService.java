/*
 * Stand-in for the push SDK's service base (com.taobao.accs; the SDK cannot be had here). The
 * stand-in client creates the service class an app receiver names for a service id and calls it.
 */
package com.taobao.accs.base;

import java.io.Serializable;

public abstract class TaoBaseService {

    public abstract void onBind(String serviceId, int errorCode, ExtraInfo extraInfo);

    public abstract void onUnbind(String serviceId, int errorCode, ExtraInfo extraInfo);

    public abstract void onSendData(String serviceId, String dataId, int errorCode, ExtraInfo extraInfo);

    public abstract void onResponse(String serviceId, String dataId, int errorCode, byte[] response, ExtraInfo extraInfo);

    public abstract void onData(String serviceId, String userId, String dataId, byte[] data, ExtraInfo extraInfo);

    public void onConnected(ConnectInfo connectInfo) {
    }

    public void onDisconnected(ConnectInfo connectInfo) {
    }

    public static class ConnectInfo implements Serializable {
        public String host;
        public boolean connected;
        public int errorCode;
        public String errordetail;

        public ConnectInfo(String host, boolean connected) {
            this.host = host;
            this.connected = connected;
        }

        @Override
        public String toString() {
            return "ConnectInfo{host='" + host + "', connected=" + connected + ", errorCode=" + errorCode
                    + ", errordetail='" + errordetail + "'}";
        }
    }

    public static class ExtraInfo implements Serializable {
    }
}
