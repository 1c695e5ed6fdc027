/*
 * Parcelable holder for a package name, a locally installed version number and a device id,
 * layered on the base extension map. The stream holds the base map first and then these three
 * fields, and both the Parcel constructor and readFromParcel consume them in that order.
 */
package com.ralrolia.pos.appstore.android.sdk.entity.req;

import android.os.Parcel;

public class GetNewestAppInfoRequest extends BaseRequest {
    public String packageName;

    public int localVersion;

    public String deviceId;

    public GetNewestAppInfoRequest() {
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getLocalVersion() {
        return localVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLocalVersion(int localVersion) {
        this.localVersion = localVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here is packageName, localVersion, deviceId; any change must be mirrored in
        // both readers or every later value shifts.
        super.writeToParcel(dest, flags);
        dest.writeString(this.packageName);
        dest.writeInt(this.localVersion);
        dest.writeString(this.deviceId);
    }

    /**
     * extInfo stays null unless it is set, and is then written as an empty map.
     */
    public GetNewestAppInfoRequest(String packageName, int localVersion, String deviceId) {
        super();
        this.packageName = packageName;
        this.localVersion = localVersion;
        this.deviceId = deviceId;
    }

    public GetNewestAppInfoRequest(Parcel source) {
        super(source);
        this.packageName = source.readString();
        this.localVersion = source.readInt();
        this.deviceId = source.readString();
    }

    /**
     * Static CREATOR used by the framework to unparcel instances through the Parcel constructor.
     */
    public static final Creator<GetNewestAppInfoRequest> CREATOR = new Creator<GetNewestAppInfoRequest>() {

        @Override
        public GetNewestAppInfoRequest createFromParcel(Parcel source) {
            return new GetNewestAppInfoRequest(source);
        }

        @Override
        public GetNewestAppInfoRequest[] newArray(int size) {
            return new GetNewestAppInfoRequest[size];
        }
    };

    /**
     * Overwrites the extension map and all three fields of an existing object, in the same order
     * the Parcel constructor reads them.
     */
    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.packageName = source.readString();
        this.localVersion = source.readInt();
        this.deviceId = source.readString();
    }
}
