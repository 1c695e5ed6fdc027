/*
 * Startup module for the BASE_BASIC module type. On load it refreshes the account and
 * merchant-organization caches, then initializes the kpos server IP when not in cloud mode,
 * passing 10 before this work and 90 after it to refreshProcessRatePercent. Reload repeats the
 * whole load, and shutdown stops the shared cron holder.
 */
package com.ralrolia.saas.kds.actuator;

import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.cron.CronHolder;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.service.basic.AccountService;
import com.ralrolia.saas.kds.service.basic.KposService;
import com.ralrolia.saas.kds.service.basic.MerchantOrgService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 基础启动
 *
 *
 */
@Component
public class BasicLifecycleActuator extends AbstractLifecycleActuator {

    private static final Logger LOGGER = LoggerFactory.getLogger(LoggerName.START_UP_MODULE);

    @Autowired
    private AccountService   accountService;
    @Autowired
    private KposService      kposService;
    @Autowired
    private MerchantOrgService       merchantOrgService;

    @Override
    protected void doLoad() {
        // The two cache refreshes are not wrapped in a try, so an exception from either one skips
        // the kpos step and the 90 update.
        refreshProcessRatePercent(10);

        //账号相关任务
        accountService.refreshCache();
        //机构相关
        merchantOrgService.refreshCache();

        //离线模式下，获取一次kpos
        if (BooleanUtil.isFalse(LocalServerSpringHolder.get().isCloudMode())) {
            // A failure here is only logged, so startup still reaches the 90 step and the caches
            // refreshed above stay in place.
            try {
                kposService.initKposServerIp();

            } catch (Exception ex) {
                LoggerUtil.error(ex, LOGGER, "initKposServerIp error");

            }
        }

        refreshProcessRatePercent(90);
    }

    @Override
    protected void doReLoad() {
        // Reload has no logic of its own; it reruns both cache refreshes and the kpos step.
        doLoad();
    }

    @Override
    protected void doShutDown() {
        //关闭cron
        CronHolder.get().stop();
    }

    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.BASE_BASIC;
    }
}
