/*
 * Carries the settings for a printer upgrade between Android components as a Parcelable.
 * writeToParcel stores the three enums by constant name, then pidOrIp and vidOrPort. CREATOR reads
 * them back in that same order, so any change to the field order must be made on both sides
 * together.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @类  名: PrinterUpgradeBean
 * 升级打印机信息
 * vidOrPort：端口号或vid
 * pidOrIp：ip或pid
 */
data class PrinterUpgradeBean(
    var printerUpgradeMode: UpgradeType,//升级模式
    var connType: ConnType,//连接类型
    var printerType: PrinterType,//需要升级的打印机类型
    var pidOrIp: String,//pid或ip
    var vidOrPort: String,//vid或端口号
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(printerUpgradeMode.name)
        out.writeString(connType.name)
        out.writeString(printerType.name)
        out.writeString(pidOrIp)
        out.writeString(vidOrPort)
    }

    companion object CREATOR : Parcelable.Creator<PrinterUpgradeBean> {
        /**
         * valueOf throws IllegalArgumentException if a parceled name no longer matches an enum
         * constant, so renaming a constant breaks reading of data written earlier.
         */
        override fun createFromParcel(parcel: Parcel): PrinterUpgradeBean {
            return PrinterUpgradeBean(
                UpgradeType.valueOf(parcel.readString()!!),
                ConnType.valueOf(parcel.readString()!!),
                PrinterType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<PrinterUpgradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
