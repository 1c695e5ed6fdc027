/*
 * Names one printer to detect by connection type, printer type, pidOrIp and vidOrPort, and moves
 * it through an Android Parcel. Enums go out as their names, and all four values are written and
 * read back in the same order.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

data class PrinterDetectionBean(
    var connType: ConnType,
    var printerType: PrinterType,
    var pidOrIp: String,
    var vidOrPort: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(connType.name)
        parcel.writeString(printerType.name)
        parcel.writeString(pidOrIp)
        parcel.writeString(vidOrPort)
    }

    companion object CREATOR : Parcelable.Creator<PrinterDetectionBean> {
        override fun createFromParcel(parcel: Parcel): PrinterDetectionBean {
            // Each readString()!! can rely on a non-null string, because writeToParcel only writes
            // non-null properties.
            return PrinterDetectionBean(
                ConnType.valueOf(parcel.readString()!!),
                PrinterType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PrinterDetectionBean?> {
            return arrayOfNulls(size)
        }
    }

}
