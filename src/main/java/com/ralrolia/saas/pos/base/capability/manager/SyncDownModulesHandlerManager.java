/*
 * Routes data sent down by the platform to one handler per domain. Each handler registers under
 * the domain it reports, and callers look it up by that same domain. A lazily created singleton
 * holds the shared map.
 */
package com.ralrolia.saas.pos.base.capability.manager;

import com.ralrolia.saas.pos.base.capability.enums.SyncDownDomainEnum;
import com.ralrolia.saas.pos.base.capability.manager.handler.SyncDownDataHandler;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * 描述:  处理平台下放的数据, 根据模块划分均由相应的模块插件注册处理
 */
public class SyncDownModulesHandlerManager {

    private static SyncDownModulesHandlerManager INSTANCE;

    /**
     * ConcurrentHashMap lets handlers register and be looked up from different threads, but it
     * rejects null keys and values, so both methods check for null first.
     */
    private Map<SyncDownDomainEnum, SyncDownDataHandler> handlerHolder = new ConcurrentHashMap<>();

    private SyncDownModulesHandlerManager() {
    }

    public static SyncDownModulesHandlerManager getInstance() {
        if (INSTANCE == null) {
            synchronized (SyncDownModulesHandlerManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SyncDownModulesHandlerManager();
                }
            }
        }
        return INSTANCE;
    }

    public SyncDownDataHandler getHandler(SyncDownDomainEnum syncDownDomainEnum){
        // A null domain returns null here instead of being passed to the map, whose get would
        // throw.
        if(syncDownDomainEnum != null){
            return handlerHolder.get(syncDownDomainEnum);
        }else{
            return null;
        }
    }

    public void register(SyncDownDataHandler handler){
        if(handler == null){
            return;
        }
        SyncDownDomainEnum syncDownDomain = handler.getSyncDownDomain();
        // A handler that reports no domain is dropped without notice.
        if(syncDownDomain == null){
            return;
        }

        // Registering a second handler for the same domain replaces the first one.
        handlerHolder.put(syncDownDomain, handler);
    }
}
