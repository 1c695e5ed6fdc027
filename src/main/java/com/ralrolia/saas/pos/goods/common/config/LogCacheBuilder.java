/*
 * Holds one process-wide LogCacheService, set by register. The first registration wins and later
 * calls are ignored. hasExists and add delegate to that service; before any registration,
 * hasExists returns false and add does nothing.
 */
package com.ralrolia.saas.pos.goods.common.config;

import com.ralrolia.saas.pos.goods.common.template.LogCacheService;

public class LogCacheBuilder {

    /**
    *日志缓存服务，只注册一次
    */
    private static LogCacheService cacheService;

    /**
     * Synchronized so that two concurrent first registrations cannot both pass the null check; a
     * later call, even with a different service, is ignored.
     */
    public static synchronized void register(LogCacheService cacheService){
        if(LogCacheBuilder.cacheService != null){
            return;
        }
        LogCacheBuilder.cacheService = cacheService;
    }

    /**
     * @param key  缓存key
     * @return 未注册缓存服务时返回false，否则返回key是否已存在
     */
    public static boolean hasExists(String key){
        if(cacheService == null){
            return false;
        }
        return cacheService.hasExists(key);
    }

    public static void add(String key){
        if(cacheService == null){
            return ;
        }
        cacheService.add(key);
    }
}
