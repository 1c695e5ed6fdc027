/*
 * Supplies a network proxy and whether it should be used.
 */
package com.ralrolia.saas.pos.component.gw;

import java.net.Proxy;

public interface ZbrdProxyCallBack {
    
    
    Proxy proxy();


    boolean useProxy();
    
}
