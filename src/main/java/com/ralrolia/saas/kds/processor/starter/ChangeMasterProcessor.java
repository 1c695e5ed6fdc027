/*
 * Handles a master/slave switch request for the local device. It checks that a new master device
 * id and a resolvable change type are present, copies both into a ChangeMasterModel, and then
 * updates the process state of the local server context. A request whose device id equals the
 * local device id returns success and changes nothing. SWITCHING marks the context as being in a
 * slave-to-master switch, and CANCEL and FINISH clear that mark. FINISH also schedules a JVM exit
 * five seconds later on a single daemon thread that is created on first use.
 */
package com.ralrolia.saas.kds.processor.starter;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.ChangeMasterEnum;
import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.processor.AbstractProcessor;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.context.AbstractLocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.facade.basic.request.ChangeMasterRequest;
import com.ralrolia.saas.kds.model.basic.ChangeMasterModel;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.context.enums.ContainerProcessEnum;
import com.ralrolia.saas.pos.kds.prod.dto.setting.CommonBizDTO;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 设备主从切换
 **/
@Component
public class ChangeMasterProcessor extends AbstractProcessor<ChangeMasterModel, ChangeMasterRequest, CommonBizDTO> {

    /**
     * Delay before the exit scheduled on FINISH, in milliseconds: 5 * 1000 = 5000, that is, five
     * seconds.
     */
    private static final long TIMER_DELAY = 5 * 1000L;
    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);
    /**
     * Single-thread scheduler held by this component instance. It stays null until the first
     * FINISH request and is reused for later ones.
     */
    private ScheduledExecutorService executorService;

    @Override
    protected void preTransValidate(ChangeMasterRequest request, ParamContext context) {
        AssertUtil.isNotBlank(request.getNewDeviceId(), CommonErrorCode.ILLEGAL_PARAMETERS, "新主设备id不能为空");
        // The change type must resolve to a ChangeMasterEnum constant through getEnumByCode. A
        // code that resolves to null fails here with ILLEGAL_PARAMETERS.
        AssertUtil.isNotNull(ChangeMasterEnum.getEnumByCode(request.getChangeType()), CommonErrorCode.ILLEGAL_PARAMETERS, "切换类型为空或错误");
    }

    @Override
    protected ChangeMasterModel trans(ChangeMasterRequest request, ParamContext context) {
        ChangeMasterModel model = new ChangeMasterModel();
        model.setDeviceId(request.getNewDeviceId());
        // Repeats the lookup from preTransValidate so that the model holds the enum constant
        // rather than the raw code.
        model.setChangeType(ChangeMasterEnum.getEnumByCode(request.getChangeType()));
        return model;
    }

    @Override
    protected void afterTransValidate(ChangeMasterModel model, ParamContext context) {

    }

    @Override
    protected List<AbstractLockInfo> getLockKey(ChangeMasterRequest request, ParamContext context) {
        return null;
    }

    @Override
    protected CommonBizDTO doBusiness(ChangeMasterModel model, ParamContext context) {
        // The cast to the abstract context type is needed because getDeviceId and
        // updateCurrentProcess are called on it below.
        AbstractLocalServerSpringContext localContext = (AbstractLocalServerSpringContext) LocalServerSpringHolder.get();

        // If the target equals this device, the request returns SUCCESS without touching the
        // process state or scheduling an exit. For example, a local id "A" and a request id "A"
        // take this path.
        if (StringUtil.equals(localContext.getDeviceId(), model.getDeviceId())) {
            LoggerUtil.info(LOGGER, "ChangeMasterProcessor 设备id一致不进行切换");
            return CommonBizDTO.SUCCESS;
        }

        switch (model.getChangeType()) {
            case SWITCHING:
                // Marks the container as being in a slave-to-master switch.
                localContext.updateCurrentProcess(ContainerProcessEnum.SLAVE_MASTER_SWITCH);
                LoggerUtil.info(LOGGER, "ChangeMasterProcessor switching");
                break;
            case CANCEL:
                // Cancelling only resets the process state to NONE; nothing is scheduled.
                localContext.updateCurrentProcess(ContainerProcessEnum.NONE);
                LoggerUtil.info(LOGGER, "ChangeMasterProcessor cancel");
                break;
            case FINISH:
                localContext.updateCurrentProcess(ContainerProcessEnum.NONE);
                LoggerUtil.info(LOGGER, "ChangeMasterProcessor finish");
                // The executor is created lazily on the first FINISH. Its thread is a daemon, so
                // this thread alone does not keep the JVM alive.
                if (executorService == null) {
                    executorService = new ScheduledThreadPoolExecutor(1,
                            new ThreadFactoryBuilder().setNameFormat("schedule-trigger-thread-%d").setDaemon(true).build());
                }
                // The task exits with status -1 after TIMER_DELAY. The request itself returns
                // SUCCESS at once, before the exit runs.
                executorService.schedule(new Runnable() {
                    @Override
                    public void run() {
                        LoggerUtil.info(LOGGER, "ChangeMasterProcessor schedule");
                        System.exit(-1);
                    }
                }, TIMER_DELAY, TimeUnit.MILLISECONDS);
                break;
            // Any other constant leaves the process state unchanged and still returns SUCCESS.
            default:
                break;
        }
        return CommonBizDTO.SUCCESS;
    }

    @Override
    public List<EventMessage> event(ChangeMasterModel model, ParamContext context) {
        return null;
    }

}
