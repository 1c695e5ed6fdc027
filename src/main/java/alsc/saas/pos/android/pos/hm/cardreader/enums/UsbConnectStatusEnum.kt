/*
 * Maps connection-status strings to enum values, each carrying a status code and a Chinese
 * description, and getEnum turns a raw string back into a value.
 */
package alsc.saas.pos.android.pos.hm.cardreader.enums

/**
 * 功能：USB 连接状态
 */

enum class UsbConnectStatusEnum(val connectStatus: String, val desc: String) {
    /**
     * USB连接正常
     */
    CONNECTED("CONNECTED", "USB连接正常"),

    /**
     * USB连接断开
     */
    DISCONNECT("DISCONNECT", "USB连接断开"),

    /**
     * 读卡初始化USB枚举错误
     */
    OPEN_ERROR("OPEN_ERROR", "读卡初始化USB枚举错误"),

    /**
     * 未知
     */
    UNKNOWN("UNKNOWN", "未知");

    companion object {
        @JvmStatic
        fun getEnum(connectStatus: String): UsbConnectStatusEnum {
            // Linear, case-sensitive scan of all values; any string matching no code, such as
            // "connected", falls back to UNKNOWN instead of null.
            for (ucse in UsbConnectStatusEnum.values()) {
                if (ucse.connectStatus == connectStatus) {
                    return ucse
                }
            }
            return UNKNOWN
        }


    }
}
