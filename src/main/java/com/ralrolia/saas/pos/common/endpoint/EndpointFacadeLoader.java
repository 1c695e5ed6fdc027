/*
 * Builds a list of WebFacade objects by loading two implementation classes by name through
 * reflection and creating one instance of each with its no-argument constructor, logging any
 * failure instead of throwing it.
 */
package com.ralrolia.saas.pos.common.endpoint;

import com.ralrolia.saas.pos.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.base.web.facade.WebFacade;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EndpointFacadeLoader {

    private static final Logger LOGGER = LoggerFactory.getLogger("START_UP_MODULE");

    private static String DEVICE_IP_DISCOVERY_FACADE = "com.ralrolia.saas.pos.base.capability.service.facade.impl.DeviceIpDiscoveryFacadeImpl";

    private static String DEVICE_BASE_FACADE = "com.ralrolia.saas.pos.base.capability.service.facade.impl.DeviceBaseFacadeImpl";

    /**
     * Each call creates fresh instances, and synchronized on the class makes concurrent callers
     * run one at a time. If the first class fails to load, the list comes back empty; if only the
     * second fails, it holds just the first.
     */
    public synchronized static List<WebFacade> loadFacades(){
        List<WebFacade> list = ListUtil.list(true);
        try {
            list.add((WebFacade)Class.forName(DEVICE_IP_DISCOVERY_FACADE).newInstance());
            list.add((WebFacade)Class.forName(DEVICE_BASE_FACADE).newInstance());
        }catch (Throwable t){
            LoggerUtil.error(t, LOGGER, "err when ServiceLoader load WebEndpoint");
        }
        return list;
    }

}
