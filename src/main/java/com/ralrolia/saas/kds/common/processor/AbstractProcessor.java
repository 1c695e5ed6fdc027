/*
 * Runs each request through a fixed template. The steps are: validate, prepare, collect lock keys,
 * lock, translate the request into a business model, validate that model, run the business step
 * and send its events, with the locks released in a finally block. Subclasses fill in the steps,
 * and a fresh ParamContext carries values between the steps of one call.
 */
package com.ralrolia.saas.kds.common.processor;

import com.ralrolia.saas.kds.base.error.CommonErrorCode;
import com.ralrolia.saas.pos.common.event.EventMessage;
import com.ralrolia.saas.kds.common.lock.AbstractLockInfo;
import com.ralrolia.saas.kds.common.lock.LockManager;
import com.ralrolia.saas.kds.common.processor.context.ParamContext;
import com.ralrolia.saas.kds.prod.common.base.BaseRequest;
import com.ralrolia.saas.kds.prod.common.enums.LockEnum;
import com.ralrolia.saas.kds.prod.common.util.AssertUtil;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.pos.component.event.EventServiceFactory;

import java.util.List;

public abstract class AbstractProcessor<BizModel, R extends BaseRequest, BR> extends BaseProcessor<R, BR> {

    public abstract List<EventMessage> event(BizModel bizModel, ParamContext paramContext);

    protected abstract void preTransValidate(R request, ParamContext paramContext);

    protected void preTrans(R request, ParamContext paramContext) {
    }

    protected abstract BizModel trans(R request, ParamContext paramContext);

    protected abstract void afterTransValidate(BizModel bizModel, ParamContext paramContext);

    protected abstract BR doBusiness(BizModel bizModel, ParamContext paramContext);

    protected abstract List<AbstractLockInfo> getLockKey(R request, ParamContext paramContext);

    protected void addLock(R request, List<AbstractLockInfo> keyList) {
        // A null or empty list means the request runs without any lock.
        if (CollectionUtil.isEmpty(keyList)) {
            return;
        }
        // Each key waits up to its own fetch time in turn. For example, two keys with the default
        // 3000 ms can wait about 6 s in total.
        for (AbstractLockInfo key : keyList) {
            String lockKey = key.toLockKey();
            //加锁
            boolean lock = LockManager.getLockService().lock(LockEnum.PROCESS, lockKey, request.getRequestId(), key.getFetchLockMillTime(), key.getLockedMillTime());
            // The result is stored before the assertion. If acquisition stops partway, the finally
            // block in doProcessor then unlocks only the keys that were actually taken.
            key.setLocked(lock);
            AssertUtil.isTrue(lock, CommonErrorCode.BIZ_DATA_LOCKED, key.getErrorMessage());
        }
    }

    protected void releaseLock(R request, List<AbstractLockInfo> keyList) {
        if (CollectionUtil.isEmpty(keyList)) {
            return;
        }
        for (AbstractLockInfo key : keyList) {
            String lockKey = key.toLockKey();
            // Keys that were not acquired keep locked false and are skipped.
            if (key.isLocked()) {
                LockManager.getLockService().unlock(LockEnum.PROCESS, lockKey, request.getRequestId());
            }
        }
    }

    protected void sendEvent(List<EventMessage> eventMessages) {
        if (CollectionUtil.isEmpty(eventMessages)) {
            return;
        }
        for (EventMessage eventMessage : eventMessages) {
            EventServiceFactory.create().snd(eventMessage.getEventType(), eventMessage.getData());
        }

    }

    @Override
    public BR doProcessor(R request) {

        ParamContext paramContext = new ParamContext();
        //前置校验
        preTransValidate(request, paramContext);

        preTrans(request, paramContext);

        // Computed before the try block, so a failure in this step or the steps before it triggers
        // no release.
        List<AbstractLockInfo> lockKey = getLockKey(request, paramContext);

        try {
            addLock(request, lockKey);

            BizModel bizModel = trans(request, paramContext);
            //参数校验
            afterTransValidate(bizModel, paramContext);

            BR result = doBusiness(bizModel, paramContext);
            // Events are built and sent only after doBusiness returns, while the locks are still
            // held.
            sendEvent(event(bizModel, paramContext));
            return result;
        } finally {
            releaseLock(request, lockKey);
        }
    }

}
