/*
 * Extends the shop ops request with the host names that the client's pingHost call checks; the
 * list is kept by reference, exactly as set.
 */
package com.ralrolia.saas.kposops.client.ops.request;

import java.util.List;

/**
 * <p>
 * 描述 : KposShopOpsPingHostRequest <br>
 */
public class KposShopOpsPingHostRequest extends KposShopOpsRequest{

    private static final long serialVersionUID = 1L;
    /**
     * 所提供的服务域名
     */
    private List<String> pingHosts;

    public List<String> getPingHosts() {
        return pingHosts;
    }

    public void setPingHosts(List<String> pingHosts) {
        this.pingHosts = pingHosts;
    }
}
