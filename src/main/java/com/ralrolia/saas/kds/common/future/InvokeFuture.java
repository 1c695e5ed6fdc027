package com.ralrolia.saas.kds.common.future;

/**
 * 一次调用的结果凭证，完成时通知InvokeFutureListener。
 * 目前没有调用方使用它的成员，故不声明任何方法。
 */
public interface InvokeFuture {
}
