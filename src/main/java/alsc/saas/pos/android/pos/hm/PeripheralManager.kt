package alsc.saas.pos.android.pos.hm

import alsc.saas.pos.android.pos.hm.scanner.impl.external.checkHardwareServiceAbility
import alsc.saas.pos.peripheral.common.log.DeviceExtractor
import alsc.saas.pos.peripheral.common.log.LogUtils

/**
 * 外设全局配置: which path the peripherals take (hardware service or built-in SDK), the device
 * kind and the log switch.
 */
object PeripheralManager {

    /**
     * 打印外设详细日志的开关; setting it sets LogUtils' switch too.
     */
    var isPrintLog: Boolean = false
        set(value) {
            field = value
            LogUtils.setPrintLog(value)
        }

    /**
     * 硬件服务已安装且版本支持时走硬件服务, otherwise the built-in SDK (serial backup path).
     */
    fun isHardwareServiceAbility(): Boolean = checkHardwareServiceAbility()

    /**
     * 当前设备是否KPos, as DeviceExtractor was told.
     */
    fun isKPos(): Boolean = DeviceExtractor.isKPos()
}
