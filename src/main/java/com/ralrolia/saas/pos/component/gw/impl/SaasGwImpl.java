/*
 * Spring service that implements SaasGW by handing each create call to one shared SaasGwClient,
 * which builds a client of the requested type, optionally for a given SaasApiEnv.
 */
package com.ralrolia.saas.pos.component.gw.impl;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.device.base.rpc.request.SaasApiEnv;
import com.ralrolia.saas.pos.component.gw.SaaGwOfflineFactory;
import com.ralrolia.saas.pos.component.gw.SaasGW;

import org.springframework.stereotype.Service;

@Service
public class SaasGwImpl implements SaasGW {

    /**
     * The client is taken from the offline factory when the bean is constructed, and the same
     * instance serves every call.
     */
    private final SaasGwClient gwClient = SaaGwOfflineFactory.getSaasGwClient();

    @Override
    public <T> T create(Class<T> clazz) {
        return gwClient.create(clazz);
    }

    @Override
    public <T> T create(Class<T> clazz, SaasApiEnv saasApiEnv) {
        return gwClient.create(clazz, saasApiEnv);
    }
}
