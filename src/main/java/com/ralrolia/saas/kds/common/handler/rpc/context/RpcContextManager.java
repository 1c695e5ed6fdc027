package com.ralrolia.saas.kds.common.handler.rpc.context;

/**
 * RPC 上下文管理类
 */
public class RpcContextManager {
    /**
     * Each thread holds its own context, so a value set while handling one request is not seen by
     * other threads.
     */
    private static final ThreadLocal<RpcContext> RPC_CONTEXT = new ThreadLocal<>();

    /**
     * 获取RPC 上下文
     * @return RpcContext
     */
    public static RpcContext getRpcContext() {
        return RPC_CONTEXT.get();
    }

    /**
     * 设置PRC 上下文
     * @param rpcContext RpcContext
     */
    public static void setPrcContext(RpcContext rpcContext){
        RPC_CONTEXT.set(rpcContext);
    }

    /**
     * 清除RPC 上下文
     */
    public static void clearRpcContext() {
        // Pooled threads are reused, so without this removal the next request on the thread would
        // read the previous request's context.
        RPC_CONTEXT.remove();
    }
}
