package alsc.saas.pos.android.pos.hm.cardreader

/** 设备外设 错误码 */
object PeripheralErrorCode {
    /**
     * Each value equals its constant name, so a code reads the same in logs as in source.
     */
    const val ERROR_INIT_FAIL = "ERROR_INIT_FAIL"// 初始化失败

    const val ERROR_NFC_BOARD_FAILED = "ERROR_NFC_BOARD_FAILED"// 初始化nfc上电失败
    const val ERROR_NFC_SEEK_CARD_TIMEOUT = "ERROR_NFC_SEEK_CARD_TIMEOUT"// 寻卡超时，检测不到卡
    const val ERROR_NFC_CARD_MATCH_FAILED = "ERROR_NFC_CARD_MATCH_FAILED"// 卡片信息有误，匹配失败

    const val ERROR_PSAM_CARD_DOES_NOT_EXIST = "ERROR_PSAM_CARD_DOES_NOT_EXIST"// PSAM卡不存在
    const val ERROR_PSAM_BOARD_FAILED = "ERROR_PSAM_BOARD_FAILED"// 初始化PSAM卡上电失败

    /**
     * The PROTOCOL codes form their own group alongside the board-level codes above.
     */
    const val ERROR_PROTOCOL_NFC_BOARD = "ERROR_PROTOCOL_NFC_BOARD"// 协议：初始化 nfc 异常
    const val ERROR_PROTOCOL_PSAM_NOEXIST = "ERROR_PROTOCOL_PSAM_NOEXIST"// 协议：初始化 psam 不存在
    const val ERROR_PROTOCOL_PSAM_BOARD = "ERROR_PROTOCOL_PSAM_BOARD"// 协议：初始化 psam 上电异常
    const val ERROR_PROTOCOL_ON_READING = "ERROR_PROTOCOL_ON_READING"// 协议：读取卡数据异常
}
