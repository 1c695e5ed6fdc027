/*
 * Describes one device node in a topology tree, with its own strings and child nodes, and writes
 * the tree to a Parcel depth first. Each node writes its seven strings, then its child count, then
 * each child in turn. createFromParcel reads the same sequence and calls itself to rebuild the
 * children, so the field order must stay identical on both sides.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 设备拓扑图 用来确定设备的拓扑结构和IO端口
 */
data class USBTopographicMap(
    var manufactor: String = "",//商家
    var model: String = "",//机型
    var type: String = "",//连接类型 usb/rs232
    var mode: String = "",//设备连接模式 输出/转换
    var port: String = "",//rs232 情况下需要用到的端口号
    var pid: String = "",
    var vid: String = "",
    var devices: ArrayList<USBTopographicMap> = arrayListOf(),
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(manufactor)
            writeString(model)
            writeString(type)
            writeString(mode)
            writeString(port)
            writeString(pid)
            writeString(vid)
            // Children follow the node's own strings, so a node with two children writes 7
            // strings, then 2, then both child subtrees.
            writeInt(devices.size)
            devices.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<USBTopographicMap> {
        override fun createFromParcel(parcel: Parcel): USBTopographicMap {
            // The fields are non-null Strings, so each string read back is non-null.
            val manufactor = parcel.readString()!!
            val model = parcel.readString()!!
            val type = parcel.readString()!!
            val mode = parcel.readString()!!
            val port = parcel.readString()!!
            val pid = parcel.readString()!!
            val vid = parcel.readString()!!
            val devices = ArrayList<USBTopographicMap>()
            val deviceSize = parcel.readInt()
            for (i in 0 until deviceSize) {
                devices.add(USBTopographicMap.createFromParcel(parcel))
            }
            return USBTopographicMap(manufactor, model, type, mode, port, pid, vid, devices)
        }

        override fun newArray(size: Int): Array<USBTopographicMap?> {
            return arrayOfNulls(size)
        }
    }
}
