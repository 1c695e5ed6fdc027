/*
 * Holds one network setup (type, IP, SSID, optional Ethernet mode, mask, gateway and two DNS
 * servers) so it can travel as an Android Parcel. writeToParcel and CREATOR.createFromParcel are a
 * pair and must keep the same field order. Enums are written as their constant names and rebuilt
 * with valueOf. The defaults describe Wi-Fi with ethernetMode DHCP and every address field set to
 * 0.0.0.0.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

data class NetworkData(
    var networkType: NetworkType = NetworkType.NETWORK_WIFI,
    var ip: String = "0.0.0.0",
    var ssid: String = "",
    var ethernetMode: EthernetMode? = EthernetMode.DHCP,
    var mask: String = "0.0.0.0",
    var gateway: String = "0.0.0.0",
    var dns1: String = "0.0.0.0",
    var dns2: String = "0.0.0.0"
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(networkType.name)
        parcel.writeString(ip)
        parcel.writeString(ssid)
        // A leading flag marks whether ethernetMode is present
        if (ethernetMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(ethernetMode!!.name)
        }
        parcel.writeString(mask)
        parcel.writeString(gateway)
        parcel.writeString(dns1)
        parcel.writeString(dns2)
    }

    companion object CREATOR : Parcelable.Creator<NetworkData> {
        override fun createFromParcel(parcel: Parcel): NetworkData {
            // Arguments are read in write order. A name that is no longer an enum constant makes
            // valueOf throw IllegalArgumentException.
            return NetworkData(
                NetworkType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                kotlin.run {
                    val v = parcel.readInt()
                    // Mirrors the writer's flag: 0 yields null and no string is read, while any
                    // other value reads the mode name.
                    if (v == 0) null else EthernetMode.valueOf(parcel.readString()!!)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NetworkData?> {
            return arrayOfNulls(size)
        }
    }

}
