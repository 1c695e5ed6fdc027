/*
 * Groups the smart-plate error codes as shared ErrorBean constants, each pairing a twelve-digit
 * code with a Chinese message.
 */
package alsc.saas.pos.android.pos.hm.errorcode

import alsc.saas.pos.peripheral.common.error.ErrorBean

/**
 * 功能：智盘错误码
 */

object SmartPlateCode {
    val CONNECT_ERROR_CODE = ErrorBean("400000000000", "设备连接失败")//设备连接失败
    val READ_DATA_ERROR_CODE = ErrorBean("400000000001", "读取数据异常")//读取数据异常
    val READ_DATA_EMPTY_CODE = ErrorBean("400000000002", "读取数据为空")//读取数据为空
    var OUT_OF_MAX_NUMBER_ERROR = ErrorBean("400000000003", "智盘标签数量超过支持的最大上限")//智盘标签数量超过支持的最大上限
}
