package alsc.saas.pos.android.pos.hm.smartplate.dto

/**
 * description：config
 */
data class SmartPlateConfig(
        var maxNumberLabels: Int,
        var readIntervalTime: Long,
        var writeIntervalTime: Long)
