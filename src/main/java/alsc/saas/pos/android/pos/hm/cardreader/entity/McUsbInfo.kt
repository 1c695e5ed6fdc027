package alsc.saas.pos.android.pos.hm.cardreader.entity

/**
 * 功能：三方设备VID_PID值 实体
 */

data class McUsbInfo(
        var vid: Int,
        var pid: Int,
        var mcId: Int = -1,  //三方设备ID
        var serial: String? = ""
)
