/*
 * Carries one location fix, with a time, a type code, coordinates, an address and a country. It
 * writes these to a Parcel in a fixed order that createFromParcel reads back in the same order.
 * IOTData nests this record inline inside its own parcel, so changing the order here also shifts
 * every IOTData field read after the location.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 地理位置信息
 */
data class LocationData(
    var time: Long = 0,
    var locationType: Int = -1,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String = "",
    var country: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeLong(time)
            writeInt(locationType)
            writeDouble(latitude)
            writeDouble(longitude)
            writeString(address)
            writeString(country)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationData> = object : Parcelable.Creator<LocationData> {
            // Reads the fields in exactly the order writeToParcel wrote them: long, int, two
            // doubles, then two strings.
            override fun createFromParcel(parcel: Parcel): LocationData = LocationData().apply {
                parcel.run {
                    this@apply.time = readLong()
                    this@apply.locationType = readInt()
                    this@apply.latitude = readDouble()
                    this@apply.longitude = readDouble()
                    this@apply.address = readString()!!
                    this@apply.country = readString()!!
                }
            }

            override fun newArray(size: Int): Array<LocationData?> = arrayOfNulls(size)
        }
    }
}
