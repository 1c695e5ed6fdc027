// Stand-in for the hardware service's parcelable com.jalsatra.service.device.monitor.entity.MonitorItem
// (the hardware service APK can't be had): a monitored status type and its report interval in seconds.
// Two items are equal when their types are equal, so an item built from the type alone finds a stored one.
package com.jalsatra.service.device.monitor.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class MonitorItem implements Parcelable {

    private final String type;
    private final int interval;

    public MonitorItem(String type) {
        this(type, 1);
    }

    public MonitorItem(String type, int interval) {
        this.type = type;
        this.interval = interval;
    }

    public String getMonitorType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MonitorItem && Objects.equals(type, ((MonitorItem) o).type);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeInt(interval);
    }

    public static final Creator<MonitorItem> CREATOR = new Creator<MonitorItem>() {
        @Override
        public MonitorItem createFromParcel(Parcel in) {
            return new MonitorItem(in.readString(), in.readInt());
        }

        @Override
        public MonitorItem[] newArray(int size) {
            return new MonitorItem[size];
        }
    };
}
