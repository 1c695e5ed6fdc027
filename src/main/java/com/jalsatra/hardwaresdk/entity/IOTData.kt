/*
 * Holds a snapshot of a device's hardware, system, network, location and security settings, and
 * carries it through an Android Parcel. writeToParcel writes the fields in a fixed order: the app
 * list goes as a count followed by its entries, and the location record is nested inline. CREATOR
 * reads the fields back in that same order into a default instance. The parcel holds no field
 * names, so any added, reordered or retyped field must change in both methods together.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * IOT设备基本信息
 *
 */
data class IOTData(
    /**
     * 设备型号
     */
    var model: String = "",
    //系统版本
    var systemVersion: String = "",
    //app列表
    var appDataList: ArrayList<AppData> = arrayListOf(),
    //设备序列号
    var sn: String = "",
    //eth mac地址
    var ethMAC: String = "",
    //wifi mac地址
    var wifiMac: String = "",
    //蓝牙 mac地址
    var btMac: String = "",
    //开机时间
    var bootTime: String = "",

    /**
     * 定位信息
     */
    var location: LocationData = LocationData(),
    //cpu型号
    var cpuType: String = "",
    //sdcard大小
    var sdcardSize: Long = 0,
    //内存大小
    var memSize: Long = 0,
    //网络连接类型
    var netConnType: Int = 0,
    //当前连接网络的IP地址
    var ip: String = "",

    /**
     * 设备安全能力参数
     */
    var secureBoot: Boolean = false,    // 是否开启安全启动
    var dmVerity: Boolean = false,    // 是否开启dm-verity
    var selinux: Boolean = false    // 是否开启SELinux
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(model)
            writeString(systemVersion)
            // The reader uses this count to know how many AppData entries follow; an empty list
            // writes 0 and no entries.
            writeInt(appDataList.size)
            // Each AppData is written inline, with no class name or null marker, so the reader
            // must call AppData's CREATOR directly.
            appDataList.forEach { it.writeToParcel(this, flags) }
            writeString(sn)
            writeString(ethMAC)
            writeString(wifiMac)
            writeString(btMac)
            writeString(bootTime)
            // Location goes inline without a type marker, so the reader must call
            // LocationData.CREATOR directly.
            location.writeToParcel(this, flags)
            writeString(cpuType)
            writeLong(sdcardSize)
            writeLong(memSize)
            writeInt(netConnType)
            writeString(ip)
            // Each boolean is stored as the int 1 or 0, and the reader treats any non-zero value
            // as true.
            writeInt(if (secureBoot) 1 else 0)
            writeInt(if (dmVerity) 1 else 0)
            writeInt(if (selinux) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IOTData> = object : Parcelable.Creator<IOTData> {
            // Starts from the defaults and overwrites every field. readString()!! would throw on a
            // null slot, but writeToParcel only writes the non-null String properties.
            override fun createFromParcel(parcel: Parcel): IOTData = IOTData().apply {
                parcel.run {
                    this@apply.model = readString()!!
                    this@apply.systemVersion = readString()!!
                    val size = readInt()
                    val list = ArrayList<AppData>(size)
                    // For a count of 3, this calls the AppData creator three times, and each call
                    // consumes one entry's fields in order.
                    for (i in 0 until size) {
                        list.add(parcelableCreator<AppData>().createFromParcel(parcel))
                    }
                    this@apply.appDataList = list
                    this@apply.sn = readString()!!
                    this@apply.ethMAC = readString()!!
                    this@apply.wifiMac = readString()!!
                    this@apply.btMac = readString()!!
                    this@apply.bootTime = readString()!!
                    this@apply.location = LocationData.CREATOR.createFromParcel(parcel)
                    this@apply.cpuType = readString()!!
                    this@apply.sdcardSize = readLong()
                    this@apply.memSize = readLong()
                    this@apply.netConnType = readInt()
                    this@apply.ip = readString()!!
                    this@apply.secureBoot = readInt() != 0
                    this@apply.dmVerity = readInt() != 0
                    this@apply.selinux = readInt() != 0
                }
            }

            // Returns an array of nulls of the requested length.
            override fun newArray(size: Int): Array<IOTData?> = arrayOfNulls(size)
        }
    }
}
