/*
 * Starts, restarts and stops the ACCS message channel as a lifecycle module. After construction,
 * init fetches the connect client, the listener register and the local Spring context. doLoad then
 * wraps every AccsMsgHandler bean in an adapter, registers it and connects the client, and
 * doReLoad is a stop followed by a fresh load. recvAccsMessage is a separate entry point that
 * passes raw text on to SyncClient.
 */
package com.ralrolia.saas.kds.message;

import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.message.adapter.AccsHandlerAdapter;
import com.ralrolia.saas.kds.message.adapter.AccsHandlerAdapterFactory;
import com.ralrolia.saas.kds.message.handler.AccsMsgHandler;
import com.ralrolia.saas.pos.common.boot.RandomActuateRateCalculater;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.pos.component.message.AccsClientManager;
import com.ralrolia.saas.pos.component.message.MessageClient;
import com.ralrolia.saas.pos.component.message.MessageManager;
import com.ralrolia.saas.pos.component.message.MessageRegister;
import com.ralrolia.saas.pos.sync.SyncClient;

import java.util.List;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class AccsMessageConsumer extends AbstractLifecycleActuator {

    public static final Logger LOGGER = LoggerFactory.getLogger("MESSAGE_MODULE");

    public static final Logger START_LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    private LocalServerSpringContext context;

    private MessageClient messageClient;

    public MessageRegister messageRegister;

    /**
     * Runs once after the bean is built. doLoad, doShutDown and registerAccsListener all use these
     * three fields, so they must not be called before it.
     */
    @PostConstruct
    public void init() {
        messageClient = AccsClientManager.getAccsConnectClient();
        messageRegister = MessageManager.getInstance().getRegister();
        context = LocalServerSpringHolder.get();
    }

    @Override
    protected void doLoad() {

        // Listeners are registered before connect is called, so the handlers are in place by the
        // time the client is connected. Any failure, including an Error, is logged and rethrown as
        // an ActuatorException carrying the ACCS sync error code, so the lifecycle sees the load
        // as failed.
        try {
            registerAccsListener();
            messageClient.connect();
        }
        catch (Throwable e) {
            LoggerUtil.error(e, START_LOGGER, "ACCS模块初始化失败", e.getMessage());
            throw new ActuatorException(BootErrorCode.ACTUATEINFO_ACCS_SYNCED_ERROR,
                "ACCS模块初始化失败:" + e.getMessage());
        }

    }

    @Override
    protected void doReLoad() {
        // A reload registers the handlers again, but the factory hands back the cached adapter for
        // each handler, so no new adapter objects are created.
        doShutDown();
        doLoad();
    }

    @Override
    protected void doShutDown() {
        messageClient.stop();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.ACCS_CHANNEL;
    }

    /**
     * Returns true when the text is blank or SyncClient accepted it, and false only when the
     * hand-off threw. In that case the error is logged asynchronously with just its message, not
     * the stack trace.
     */
    public boolean recvAccsMessage(String data) {
        if (StringUtil.isBlank(data)) {
            return true;
        }
        try {
            SyncClient.getInstance().onHandlerMessage(data);
            return true;
        }
        catch (Throwable e) {
            LoggerAsynUtil.error(LOGGER, "err when transfer accs msg:{0}", e.getMessage());
        }
        return false;
    }

    private void registerAccsListener() {

        // If no handler beans are found, no listener is registered and doLoad still goes on to
        // connect the client.
        List<AccsMsgHandler> accsMsgHandlers = context.getBeansOfType(AccsMsgHandler.class);
        if (CollectionUtil.isNotEmpty(accsMsgHandlers)) {
            for (AccsMsgHandler accsMsgHandler : accsMsgHandlers) {
                AccsHandlerAdapter handlerAdapter = AccsHandlerAdapterFactory.getHandlerAdapter(accsMsgHandler);
                messageRegister.registerListener(handlerAdapter, handlerAdapter);
            }
        }

    }

    @Override
    public int getInitRate() {
        return RandomActuateRateCalculater.getRandomRate();
    }
}
