/*
 * Template for one step of an IP check. Subclasses supply the step identity and the check itself.
 * check() wraps doCheck with timing and logging, and turns a failure inside doCheck into a failed
 * result DTO instead of letting the exception reach the caller.
 */
package com.ralrolia.saas.pos.base.capability.client;

import com.ralrolia.saas.pos.base.capability.client.dto.CheckResultDTO;
import com.ralrolia.saas.pos.base.capability.enums.IpCheckStepEnum;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class IpCheckStep {
    /**
     * One shared logger named IP_CHECK, so every step logs to the same channel.
     */
    protected static final Logger LOGGER = LoggerFactory.getLogger("IP_CHECK");

    /**
     * Returns true when the step passes; a thrown CommonBizException is kept in the result.
     */
    protected abstract boolean doCheck() throws CommonBizException;

    public abstract IpCheckStepEnum getStep();

    public CheckResultDTO check() {
        CheckResultDTO dto = new CheckResultDTO();
        long before = System.currentTimeMillis();
        try {
            LoggerUtil.info(LOGGER, "start check : {0}", getStep());
            dto.setSuccess(doCheck());
        } catch (CommonBizException e) {
            // The business exception is kept for the caller; other throwables are only logged and
            // dropped.
            dto.setException(e);
            dto.setSuccess(false);
        } catch (Throwable t) {
            LoggerUtil.error(t, LOGGER, "err when do step");
            dto.setSuccess(false);
        } finally {
            // Runs in finally, so the elapsed time is logged whether the step passed, failed or
            // threw.
            long cost = System.currentTimeMillis() - before;
            LoggerUtil.info(LOGGER, "end check : {0}, rt: {1}", getStep(), cost);
        }
        return dto;
    }
}
