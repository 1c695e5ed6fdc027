package com.ralrolia.saas.pos.kds.device.impl.callback

/**
 * <pre>
 * desc   : InvokeMethod回调处理 枚举
 * </pre>
 */
enum class InvokeMethodStatus {
    /**
     * ChannelInvokeMethodCallback never posts RESET.
     */
    RESET,
    LOADING,
    SUCCESS,
    ERROR,
    NOT_IMPLEMENTED
}
