package com.ralrolia.saas.pos.kds.device.impl.callback

import androidx.lifecycle.MutableLiveData
import io.flutter.plugin.common.MethodChannel

/**
 * <pre>
 * desc   : 统一InvokeMethod回调处理
 * </pre>
 */
abstract class ChannelInvokeMethodCallback {
    val invokeMethodResult = MutableLiveData<InvokeMethodResult>()

    /**
     * LOADING is posted before onInvokeMethod runs, then one status per Result call. postValue is
     * asynchronous, so observers may see only the latest of quick successive values.
     */
    fun invokeMethod(methodName: String, params: Any?) {
        invokeMethodResult.postValue(InvokeMethodResult(InvokeMethodStatus.LOADING, methodName).apply {
            this.methodName = methodName
        })
        // If the implementation never calls back, the last posted status stays LOADING.
        onInvokeMethod(methodName, params, object : MethodChannel.Result {
            override fun success(result: Any?) {
                invokeMethodResult.postValue(InvokeMethodResult(InvokeMethodStatus.SUCCESS, methodName).apply {
                    this.methodName = methodName
                    this.result = result
                })
            }

            // errorDetails is dropped; only the code and message reach observers.
            override fun error(errorCode: String?, error: String?, errorDetails: Any?) {
                invokeMethodResult.postValue(InvokeMethodResult(InvokeMethodStatus.ERROR, methodName).apply {
                    this.methodName = methodName
                    this.error = error
                    this.errorCode = errorCode
                })
            }

            override fun notImplemented() {
                invokeMethodResult.postValue(InvokeMethodResult(InvokeMethodStatus.NOT_IMPLEMENTED, methodName).apply {
                    this.methodName = methodName
                })
            }
        })
    }

    abstract fun onInvokeMethod(methodName: String, params: Any?, callback: MethodChannel.Result)

}
