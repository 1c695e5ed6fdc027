/*
 * Reports one printer detection outcome through an Android Parcel. It carries pidOrIp and
 * vidOrPort, a status, vendor and product names, the firmware and upgrade versions, and upgrade
 * description lines. The status defaults to TYPE_DETECTION_NOT_SUPPORTED and the text fields
 * default to empty, so a bare instance reads as unsupported. Writes and reads must follow the same
 * order, and the status travels as its enum name.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

data class PrinterDetectionResult(
    var pidOrIp: String = "",
    var vidOrPort: String = "",
    var detectionStatus: DetectionResultType = DetectionResultType.TYPE_DETECTION_NOT_SUPPORTED,
    var vendorName: String = "",
    var productName: String = "",
    var fwVersion: String = "",
    var upgradeVersion: String = "",
    var upgradeDesc: ArrayList<String> = ArrayList<String>()
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pidOrIp)
        parcel.writeString(vidOrPort)
        parcel.writeString(detectionStatus.name)
        parcel.writeString(vendorName)
        parcel.writeString(productName)
        parcel.writeString(fwVersion)
        parcel.writeString(upgradeVersion)
        // The list is written last. On the read side, createStringArrayList rebuilds it as a fresh
        // ArrayList.
        parcel.writeStringList(upgradeDesc)
    }

    companion object CREATOR : Parcelable.Creator<PrinterDetectionResult> {
        override fun createFromParcel(parcel: Parcel): PrinterDetectionResult {
            return PrinterDetectionResult(
                parcel.readString()!!,
                parcel.readString()!!,
                DetectionResultType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<PrinterDetectionResult?> {
            return arrayOfNulls(size)
        }
    }

}
