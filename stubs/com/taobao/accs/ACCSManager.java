/*
 * Stand-in for the push SDK's request holder (com.taobao.accs; the SDK cannot be had here).
 */
package com.taobao.accs;

public class ACCSManager {

    public static class AccsRequest {
        public String userId;
        public String serviceId;
        public byte[] data;
        public String dataId;

        public AccsRequest(String userId, String serviceId, byte[] data, String dataId) {
            this.userId = userId;
            this.serviceId = serviceId;
            this.data = data;
            this.dataId = dataId;
        }
    }
}
