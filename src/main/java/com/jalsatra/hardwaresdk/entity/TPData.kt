/*
 * Holds a TP interface type, a TP manufacturer string and error codes as a Parcelable. Fields are
 * written as the enum name, the manufacturer string, then a length-prefixed list of ints.
 * createFromParcel reads them back in that order into a default instance.
 */
package com.jalsatra.hardwaresdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @类  名: TPData
 *  tpInterfaceType：TP类型
 *  tpManuactor：TP厂商
 *  errorCode： 错误码
 */
data class TPData(
    var tpInterfaceType: TPInterfaceType = TPInterfaceType.UNKNOWN, //TP类型
    var tpManuactor: String = "", //TP厂商
    var errorCode: ArrayList<Int> = arrayListOf(), /* 错误码*/
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(tpInterfaceType.name)
            writeString(tpManuactor)
            // Writing the size first lets createFromParcel read exactly that many ints, and an
            // empty list writes only 0.
            writeInt(errorCode.size)
            errorCode.forEach { writeInt(it) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TPData> {
        override fun createFromParcel(parcel: Parcel): TPData {
            val data = TPData()
            // valueOf throws if the stored name matches no TPInterfaceType constant.
            data.tpInterfaceType = TPInterfaceType.valueOf(parcel.readString()!!)
            data.tpManuactor = parcel.readString()!!
            val errorSize = parcel.readInt()
            data.errorCode = ArrayList<Int>(errorSize).also { list ->
                repeat(errorSize){
                    list.add(parcel.readInt())
                }
            }
            return data
        }

        override fun newArray(size: Int): Array<TPData?> {
            return arrayOfNulls(size)
        }
    }
}
