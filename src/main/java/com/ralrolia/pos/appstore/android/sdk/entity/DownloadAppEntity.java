/*
 * Describes one downloadable file for an app: whether it is the main one, plus its path, MD5,
 * size, package name and version. It travels either as a Parcelable or through Java serialization.
 * writeToParcel and the Parcel constructor share one fixed field order, and readFromParcel repeats
 * that order to refill an existing instance.
 */
package com.ralrolia.pos.appstore.android.sdk.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class DownloadAppEntity implements Parcelable, Serializable {

    /**
     * A fixed value that lets Java-serialized forms keep loading after the class changes, as long
     * as the value itself stays the same.
     */
    public static final long serialVersionUID = -3896057979551486113L;

    public boolean isMain;
    public String path;
    public String md5;
    public long fileSize;
    public String packageName;
    public int versionCode;
    public String versionName;

    public boolean isMain() {
        return isMain;
    }

    public void setMain(boolean main) {
        isMain = main;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        return "DownloadAppEntity{" +
                "isMain=" + isMain +
                ", path='" + path + '\'' +
                ", md5='" + md5 + '\'' +
                ", fileSize=" + fileSize +
                ", packageName='" + packageName + '\'' +
                ", versionCode=" + versionCode +
                ", versionName='" + versionName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // isMain travels as byte 1 or 0, and any non-zero byte is read back as true.
        dest.writeByte(this.isMain ? (byte) 1 : (byte) 0);
        dest.writeString(this.path);
        dest.writeString(this.md5);
        // fileSize is a long, so the readers must use readLong here to keep the following fields
        // aligned.
        dest.writeLong(this.fileSize);
        dest.writeString(this.packageName);
        dest.writeInt(this.versionCode);
        dest.writeString(this.versionName);
    }

    /**
     * Must match writeToParcel field by field, because the Parcel carries no field names.
     */
    public void readFromParcel(Parcel source) {
        this.isMain = source.readByte() != 0;
        this.path = source.readString();
        this.md5 = source.readString();
        this.fileSize = source.readLong();
        this.packageName = source.readString();
        this.versionCode = source.readInt();
        this.versionName = source.readString();
    }

    public DownloadAppEntity() {
    }

    /**
     * Reads the seven fields positionally in the order writeToParcel writes them.
     */
    public DownloadAppEntity(Parcel in) {
        this.isMain = in.readByte() != 0;
        this.path = in.readString();
        this.md5 = in.readString();
        this.fileSize = in.readLong();
        this.packageName = in.readString();
        this.versionCode = in.readInt();
        this.versionName = in.readString();
    }

    /**
     * Android finds this public static CREATOR field; createFromParcel delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<DownloadAppEntity> CREATOR = new Parcelable.Creator<DownloadAppEntity>() {
        @Override
        public DownloadAppEntity createFromParcel(Parcel source) {
            return new DownloadAppEntity(source);
        }

        @Override
        public DownloadAppEntity[] newArray(int size) {
            return new DownloadAppEntity[size];
        }
    };
}
