/*
 * Describes a screen's type, size, resolution, refresh rate, brightness and error codes, and makes
 * it Parcelable. The error-code list is written as its length followed by each value.
 * createFromParcel starts from a default instance and overwrites each field in exactly the write
 * order, so both methods must change together.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @类  名: ScreenData
 *  type: 屏类型
 *  size：屏幕尺寸
 *  resolution：分辨率
 *  RefreshRate：刷新率
 *  brightness：亮度
 *  errorCode： 错误码
 */
data class ScreenData(
    var type: ScreenType = ScreenType.MAIN_SCREEN, //屏类型
    var size: String = "", //屏幕尺寸
    var resolution: String = "",// 分辨率
    var RefreshRate: Int = 0, //刷新率
    var brightness: Int = 0, //亮度
    var errorCode: ArrayList<Int> = arrayListOf(), /* 错误码*/
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(type.name)
            writeString(size)
            writeString(resolution)
            writeInt(RefreshRate)
            writeInt(brightness)
            // The count tells the reader how many ints belong to the list, e.g. codes [3, 7] are
            // written as 2, 3, 7.
            writeInt(errorCode.size)
            errorCode.forEach { writeInt(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<ScreenData> {
        override fun createFromParcel(parcel: Parcel): ScreenData {
            val data = ScreenData()
            data.type = ScreenType.valueOf(parcel.readString()!!)
            data.size = parcel.readString()!!
            data.resolution = parcel.readString()!!
            data.RefreshRate = parcel.readInt()
            data.brightness = parcel.readInt()
            val errorSize = parcel.readInt()
            // Capacity is preallocated from the read count, and a count of 0 yields an empty list.
            data.errorCode = ArrayList<Int>(errorSize).also { list ->
                repeat(errorSize){
                    list.add(parcel.readInt())
                }
            }
            return data
        }

        override fun newArray(size: Int): Array<ScreenData?> {
            return arrayOfNulls(size)
        }
    }
}
