/*
 * Lazily creates one shared MessageRouterContext using a check, a class lock and a second check;
 * the caller still has to call init on the returned context.
 */
package com.ralrolia.saas.pos.component.message.manager;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public class MessageRouterFactory {

    // 单例的消息路由上下文
    private static MessageRouterContext MESSAGE_ROUTER_CONTEXT;

    private MessageRouterFactory() {
    }

    public static MessageRouterContext getInstance() {
        if (ObjectUtil.isNull(MESSAGE_ROUTER_CONTEXT)) {
            synchronized (MessageRouterFactory.class) {
                // Rechecked under the lock so only one thread constructs the context.
                if (ObjectUtil.isNull(MESSAGE_ROUTER_CONTEXT)) {
                    MESSAGE_ROUTER_CONTEXT = new MessageRouterContext();
                }
            }
        }
        return MESSAGE_ROUTER_CONTEXT;
    }
}
