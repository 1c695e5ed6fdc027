package alsc.saas.pos.android.pos.hm.scanner.impl.external

/**
 * Every field is nullable, so callers must handle absent values.
 */
data class ExternalScannerCfg

/**
 * 扫码枪配置信息
 * @param cfgUSBCOM 串口配置
 * @param cfgUSBHID HID模式USB
 * @param cfgRestore 恢复出厂设置
 * @param modelNum 扫码枪型号
 */
(
    val cfgRestore: String?,
    val cfgUSBCOM: String?,
    val cfgUSBHID: String?,
    val modelNum: Int?,
)
