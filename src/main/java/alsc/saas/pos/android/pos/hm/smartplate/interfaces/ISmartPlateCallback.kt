/*
 * Receives either a parsed SmartPlateBean or an error code with its message.
 */
package alsc.saas.pos.android.pos.hm.smartplate.interfaces

import com.jalsatra.peripheralsdk.constant.SmartPlateBean

interface ISmartPlateCallback {

    fun onData(data: SmartPlateBean)

    fun onError(errCode: String, errMsg: String)
}
