package com.ralrolia.saas.pos.kds.device.impl.callback

/**
 * <pre>
 * desc   : InvokeMethod回调处理
 * </pre>
 */
class InvokeMethodResult(
    var status: InvokeMethodStatus,
    var methodName: String,
    var result: Any? = null,
    var error: String? = null,
    var errorCode: String? = null
)
