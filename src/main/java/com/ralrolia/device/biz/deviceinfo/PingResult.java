/*
 * Holds one ping measurement as strings, compared and hashed by value over all five fields so two
 * results with the same values count as equal in sets and maps.
 */
package com.ralrolia.device.biz.deviceinfo;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class PingResult {
    public String pingIp;
    public String type;
    /**
     * Gson reads and writes this field under the JSON key "delay" instead of the field name.
     */
    @SerializedName("delay")
    public String delayTime;
    public String packetLossRate;
    public String localIp;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PingResult that = (PingResult) o;
        return Objects.equals(pingIp, that.pingIp) &&
                Objects.equals(type, that.type) &&
                Objects.equals(delayTime, that.delayTime) &&
                Objects.equals(packetLossRate, that.packetLossRate) &&
                Objects.equals(localIp, that.localIp);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pingIp, type, delayTime, packetLossRate, localIp);
    }
}
