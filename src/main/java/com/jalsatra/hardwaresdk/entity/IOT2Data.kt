package com.jalsatra.hardwaresdk.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * iot2 芯片模块数据类，包括网络信息、屏参信息，显示屏信息和usb连接信息。
 *
 */
@Parcelize
data class IOT2Data(

    var networkData: NetworkData = NetworkData(),

    var tpData: TPData = TPData(),

    var screenData: ArrayList<ScreenData> = arrayListOf(),

    var usbData: USBData = USBData()
) : Parcelable
