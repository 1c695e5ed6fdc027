/*
 * Entry point for the startup actuators: load reads the shared context and branches on whether
 * this node is master. A non-master node is marked READY at once and runs no modules. A master
 * node loads the START_UP lifecycle actuators for every ModuleTypeEnum value and logs completion
 * when checkStatusFinal reports the ORDER module as final. It then registers a JVM shutdown hook.
 */
package com.ralrolia.saas.kds.actuator;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.actuator.BootstrapActuatorLoader;
import com.ralrolia.saas.kds.common.actuator.assist.ActuatorAssist;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.kds.context.enums.ContainerStatusEnum;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Actuator执行器入口
 *
 */
@Component
public class InitActuator implements BootstrapActuatorLoader {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.START_UP_MODULE);

    @Override
    public void load() {
        //初始化 生命周期执行器
        doInit();
    }

    /**
     * 初始化
     */
    private void doInit() {
        //获取context
        AbstractLocalServerSpringContext context = LocalServerSpringHolder.getContext();

        //非本机master，直接置为就绪
        if (BooleanUtil.isTrue(context.isMaster()) == false) {
            //设置状态值
            context.setStatus(ContainerStatusEnum.READY);
        } else {
            if (ActuatorAssist.checkStatusFinal(ActuatorAssist.loadContainerLifecycleActuators(false, ContainerProcessEnum.START_UP, ListUtil.of(ModuleTypeEnum.values())), ModuleTypeEnum.ORDER)) {
                LoggerUtil.info(LOGGER, "模块加载完成");
            }

            //注册容器的kill事件
            registerShutDown();
            LoggerUtil.info(LOGGER, "成功注册actuators的shutDown事件");
        }
    }

    /**
     * 注册下线事件
     */
    private static void registerShutDown() {
        // The JVM runs this hook thread on normal exit or on a termination signal, and the thread
        // then calls ActuatorAssist.shutDownContainer.
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                ActuatorAssist.shutDownContainer();
            }
        }));
    }
}
