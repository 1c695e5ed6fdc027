/*
 * Lazily builds a single resolver and exposes it under two roles, producer and register, which
 * point to the same object. The constructor tries the cloud resolver class by reflection first and
 * falls back to DefaultMessageResolver if loading or constructing it fails for any reason.
 * getInstance creates the manager on first use under a class lock with a second null check.
 */
package com.ralrolia.saas.pos.component.message;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.SneakyThrows;

public class MessageManager {

    private static MessageManager instance;
    private final MessageProducer producer;
    private final MessageRegister register;

    public MessageProducer getProducer() {
        return producer;
    }
    public MessageRegister getRegister() {
        return register;
    }

    @SneakyThrows
    private MessageManager() {

        MessageResolver resolver = null;
        try{
            resolver = (MessageResolver)Class.forName("com.ralrolia.saas.pos.component.message.DefaultCloudMessageResolver").getConstructor().newInstance();
        } catch (Throwable e){
            // ignore, fall back to DefaultMessageResolver
        }

        // The fallback is built without a catch, so a failure here escapes the constructor through
        // @SneakyThrows.
        this.producer = ObjectUtil.isNull(resolver) ? (MessageResolver)Class.forName("com.ralrolia.saas.pos.component.message.DefaultMessageResolver").getConstructor().newInstance() : resolver;
        this.register = (MessageRegister)producer;
    }

    public static MessageManager getInstance() {
        if (ObjectUtil.isNull(instance)) {
            synchronized (MessageManager.class) {
                if (ObjectUtil.isNull(instance)) {
                    instance = new MessageManager();
                }
            }
        }
        return instance;
    }
}
