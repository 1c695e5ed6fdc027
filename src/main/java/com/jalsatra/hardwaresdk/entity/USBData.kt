/*
 * Carries the result of a USB device check, a list of int error codes plus a list of device trees,
 * and flattens it into a Parcel. createFromParcel reads back in the same order that writeToParcel
 * writes, so both methods must change together.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 检测的USB设备状况
 */
data class USBData(
    var errorCode: ArrayList<Int> = arrayListOf(),//错误码以及相关信息
    var devices: ArrayList<USBTopographicMap> = arrayListOf(),//设备组的拓扑图
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Each list is written as its size and then its items, so an empty list writes just 0.
            writeInt(errorCode.size)
            errorCode.forEach {
                writeInt(it)
            }
            writeInt(devices.size)
            devices.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<USBData> {
        override fun createFromParcel(parcel: Parcel): USBData {
            val errorCode = ArrayList<Int>()
            val errorSize = parcel.readInt()
            for (i in 0 until errorSize) {
                errorCode.add(parcel.readInt())
            }
            val devices = ArrayList<USBTopographicMap>()
            val deviceSize = parcel.readInt()
            for (i in 0 until deviceSize) {
                // Each call reads one device along with its whole nested subtree.
                devices.add(USBTopographicMap.createFromParcel(parcel))
            }
            return USBData(errorCode, devices)
        }

        override fun newArray(size: Int): Array<USBData?> {
            return arrayOfNulls(size)
        }
    }
}
