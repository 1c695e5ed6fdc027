package com.jalsatra.hardwaresdk.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * AppData
 * 设备上已安装应用的包名和版本信息
 *
 */
@Parcelize
data class AppData(
    var appName: String = "",
    var packageName: String = "",
    var version: String = ""
) : Parcelable
