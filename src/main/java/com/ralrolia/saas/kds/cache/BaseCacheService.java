/*
 * Spring service registered with the lifecycle actuator as the cache-loading module, giving
 * subclasses a cache switch check read from ops configuration. Its load, reload and shutdown hooks
 * are empty, so the lifecycle steps themselves change nothing here.
 */
package com.ralrolia.saas.kds.cache;

import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.actuator.exception.ActuatorException;
import com.ralrolia.saas.kds.common.actuator.lifecycle.AbstractLifecycleActuator;
import com.ralrolia.saas.kds.context.enums.ModuleTypeEnum;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseCacheService extends AbstractLifecycleActuator {


    @Autowired
    private OpsConfigService opsConfigService;


    /**
     * True only when the FULFILL_CACHE_SWITCH value equals YesOrNoEnum.N's code; a blank, missing
     * or any other value leaves caching on.
     */
    protected boolean isTurnOffCache() {
        String turnOffCache = opsConfigService.getConfig(OpsConfigEnum.FULFILL_CACHE_SWITCH.getCode());
        return StringUtil.isNotBlank(turnOffCache) && StringUtil.equals(turnOffCache, YesOrNoEnum.N.getCode());
    }


    /**
     * Places this component under the LOAD_CACHE module type for the actuator.
     */
    @Override
    public ModuleTypeEnum getModuleType() {
        return ModuleTypeEnum.LOAD_CACHE;
    }

    @Override
    protected void doLoad() throws ActuatorException {

    }

    @Override
    protected void doReLoad() throws ActuatorException {

    }

    @Override
    protected void doShutDown() throws ActuatorException {

    }
}
