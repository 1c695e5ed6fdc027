package alsc.saas.pos.android.pos.hm.scanner.impl.external

/**
 * 深圳外接扫码枪所接收到的数据结构
 * @param resultValue 扫描数据
 * @param scannerId 扫码设备id
 * @param serial 扫码枪唯一标识
 * @param mode 扫描模式
 */
data class ExternalScannerEntity(val resultValue: String?, val scannerId: Int?, val serial: String?, val mode: String?)
