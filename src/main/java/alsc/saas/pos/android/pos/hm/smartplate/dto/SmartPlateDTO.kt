package alsc.saas.pos.android.pos.hm.smartplate.dto

import com.jalsatra.peripheralsdk.constant.SmartPlateData

/**
 * description：data
 * [isFirstDataAfterWrite] 写命令后是否该第一个正确的数据
 */
data class SmartPlateDTO(var isFirstDataAfterWrite: Boolean, var connectStatus: String, var smartPlateList: List<SmartPlateData>?)
