package alsc.saas.pos.android.pos.hm.cardreader.entity

/**
 * 功能：读卡数据
 */

data class ReadCardDataEntity(val result: String,//智盘返回的结果值
                              val errorCode: String,//错误码
                              val errorString: String,//错误信息
                              val device: Int = -1,//设备
                              val dataType: Int = 0,//数据类型
                              val connectStatus: String?,//连接状态
                              val sn: String? = "") //设备sn号
