/*
 * Template that runs one request through a fixed pipeline: validate the raw request, convert it to
 * a model, acquire the locks the model needs, validate the model, run the business logic, publish
 * its events, then release the locks. Subclasses supply each step, and doProcessor is final so the
 * order cannot be changed. A fresh ParamContext is created per call and passed to every step,
 * letting earlier steps leave data for later ones. Locks are released in a finally block, so they
 * are freed whether the business step returns or throws.
 */
package com.ralrolia.saas.pos.common.templates.processor;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.templates.event.EventMsg;
import com.ralrolia.saas.pos.common.templates.event.service.EventService;
import com.ralrolia.saas.pos.common.templates.lock.BaseLockInfo;
import com.ralrolia.saas.pos.common.templates.lock.conf.LockEnum;
import com.ralrolia.saas.pos.common.templates.lock.service.LockService;
import com.ralrolia.saas.pos.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class AbstractProcessor<Model, Request extends BaseRequest, BizResult> extends BaseProcessor<Model, Request, BizResult> {

    @Autowired
    private EventService eventService;

    @Autowired
    private LockService lockService;

    /**
     * 预转换，校验
     *
     * @param request
     * @param context
     */
    protected abstract void preTransValidate(Request request, ParamContext context);

    /**
     * 转化model
     *
     * @param request
     * @param context
     * @return
     */
    protected abstract Model trans(Request request, ParamContext context);

    /**
     * 获取锁
     *
     * @param model
     * @param context
     * @return
     */
    protected abstract List<BaseLockInfo> getLockKey(Model model, ParamContext context);

    /**
     * 转化后，校验
     *
     * @param model
     * @param context
     */
    protected abstract void afterTransValidate(Model model, ParamContext context);

    /**
     * 核心业务逻辑
     *
     * @param model
     * @param context
     * @return
     */
    protected abstract BizResult doBusiness(Model model, ParamContext context);

    /**
     * 组装事件消息体
     *
     * @param model
     * @param context
     * @return
     */
    public abstract List<EventMsg> event(Model model, ParamContext context);


    @Override
    public final BizResult doProcessor(Request request) {
        ParamContext context = new ParamContext();
        preTransValidate(request, context);
        Model model = trans(request, context);
        // Everything up to here runs before any lock is taken, so an exception from these steps
        // happens outside the try and needs no release.
        List<BaseLockInfo> locks = getLockKey(model, context);
        try {
            this.addLock(request, locks);
            afterTransValidate(model, context);
            BizResult bizResult = doBusiness(model, context);
            // Events are built and sent only after doBusiness returns normally and while the locks
            // are still held; if doBusiness throws, nothing is published.
            List<EventMsg> eventMsgList = event(model, context);
            sendEvent(eventMsgList);
            return bizResult;
        } finally {
            this.releaseLock(request, locks);
        }
    }

    private void addLock(Request request, List<BaseLockInfo> locks) {
        if (CollectionUtil.isEmpty(locks)) {
            return;
        }
        for (BaseLockInfo info : locks) {
            String value = info.toLockKey();
            // The request id is passed here and again to unlock, so both calls refer to the same
            // request.
            boolean b = lockService.lock(LockEnum.PROCESS, value,
                    request.getRequestId(),
                    info.getFetchLockMillTime(),
                    info.getLockedMillTime());
            // The outcome is recorded before the assertion so that, when a later lock in the list
            // fails, releaseLock still frees the ones already taken and skips the one that was
            // refused.
            info.setLocked(b);
            AssertUtil.isTrue(b, CommonErrorCode.BIZ_DATA_LOCKED.getCode() + info.getErrorMessage());
        }
    }

    private void releaseLock(Request request, List<BaseLockInfo> locks) {
        if (CollectionUtil.isEmpty(locks)) {
            return;
        }
        for (BaseLockInfo info : locks) {
            String value = info.toLockKey();
            if (info.isLocked()) {
                lockService.unlock(LockEnum.PROCESS, value, request.getRequestId());
            }
        }
    }

    /**
     * 发送消息
     *
     * @param messages
     */
    protected void sendEvent(List<EventMsg> messages) {
        if (CollectionUtil.isEmpty(messages)) {
            return;
        }
        eventService.sendEventMsg(messages);
    }

    /**
     * 发送消息
     *
     * @param message
     */
    protected void sendOneEvent(EventMsg message) {
        // Null is ignored; otherwise the single message is wrapped in a one-element list and sent
        // through the same batch method that sendEvent uses.
        if (message == null) {
            return;
        }
        eventService.sendEventMsg(ImmutableList.of(message));
    }

}
