/*
 * Carries one command's peripheral, command type and 8-byte reserved value across processes as a
 * Parcelable. The extra value defaults to 0, and @JvmOverloads gives Java callers a two-argument
 * constructor.
 */
package com.jalsatra.service.peripheral.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 命令的扩展信息介绍
 *
 * @param extra 保留字。类型定义为 `Long` 型，一共为 8 byte。
 */
data class CommandExtra @JvmOverloads constructor(val peripheral: Int, val cmdType: Int, val extra: Long = 0) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(peripheral)
        out.writeInt(cmdType)
        out.writeLong(extra)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommandExtra> {
            override fun newArray(size: Int): Array<CommandExtra?> {
                return arrayOfNulls(size)
            }
            override fun createFromParcel(parcel: Parcel): CommandExtra {
                // Fields must be read in the write order int, int, long, or each value lands in
                // the wrong field.
                return CommandExtra(parcel.readInt(), parcel.readInt(), parcel.readLong())
            }
        }
    }
}
