/*
 * Sits between the server and the user's callbacks and forwards each of the four events unchanged.
 * Every method has the same shape: it returns early when no handler was given, otherwise it calls
 * through inside a try block that catches Exception. Errors are not caught and still propagate.
 */
package com.ralrolia.saas.pos.lan.server;

import com.ralrolia.saas.pos.lan.log.LanLogUtil;
import com.ralrolia.saas.pos.lan.message.Message;

/**
 * 包装使用方的ServerHandler：handler为空时不做处理，回调抛出的异常只记日志，不进入netty管道
 */
public class ServerHandlerWrapper implements ServerHandler {

    private static final String TAG = ServerHandlerWrapper.class.getSimpleName();

    /**
     * May be null; each method checks it before delegating.
     */
    private final ServerHandler handler;

    public ServerHandlerWrapper(ServerHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClientConnected(Connection connection) {
        if (handler == null) {
            return;
        }
        try {
            handler.onClientConnected(connection);
        } catch (Exception e) {
            // Only the exception's message is logged, not its stack trace, and a message-less
            // exception logs as "null".
            LanLogUtil.error(TAG, "onClientConnected exception: " + e.getMessage());
        }
    }

    @Override
    public void onClientDisConnected(Connection connection, Exception detailEx) {
        if (handler == null) {
            return;
        }
        try {
            handler.onClientDisConnected(connection, detailEx);
        } catch (Exception e) {
            LanLogUtil.error(TAG, "onClientDisConnected exception: " + e.getMessage());
        }
    }

    @Override
    public Message onCall(Connection connection, Message request) {
        if (handler == null) {
            return null;
        }
        try {
            return handler.onCall(connection, request);
        } catch (Exception e) {
            LanLogUtil.error(TAG, "onCall exception: " + e.getMessage());
            // A throwing onCall is treated like a handler that chose not to reply, because a null
            // answer means no reply is sent.
            return null;
        }
    }

    @Override
    public void onReceiveMsg(Connection connection, String msgStr) {
        if (handler == null) {
            return;
        }
        try {
            handler.onReceiveMsg(connection, msgStr);
        } catch (Exception e) {
            LanLogUtil.error(TAG, "onReceiveMsg exception: " + e.getMessage());
        }
    }
}
