/*
 * Keeps process-wide sync state: the RPC context built from client config, and a map from a module
 * key of domain and busiName to that module's current pull offset. A module present in the map
 * counts as being pulled. registerRequestOffsets therefore drops it from new requests until
 * cleanRequestOffsets, removeOffset or clean frees it. SyncIncrementHandler advances offsets
 * between pages, and DataFetcher frees them on failure or completion.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcContext;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SyncContext {

    /**
     * Replaced as a whole by setRpcContext; volatile so readers on other threads see the new
     * object.
     */
    public static volatile SyncDataRpcContext RPC_CONTEXT; 

    private static final Map<String, Integer> OFFSET_MAP = new ConcurrentHashMap<>(128);

    /**
     * Builds a fresh context on each call from the listed config fields, then swaps it in with a
     * single assignment.
     */
    public synchronized static void setRpcContext(DataLinkClientCfg context){
        SyncDataRpcContext syncDataRpcContext = new SyncDataRpcContext();
        syncDataRpcContext.setBrandId(context.getBrandId());
        syncDataRpcContext.setShopId(context.getShopId());
        syncDataRpcContext.setSaasBrandId(context.getSaasBrandId());
        syncDataRpcContext.setSaasShopId((context.getSaasShopId()));
        syncDataRpcContext.setDeviceId((context.getDeviceId()));
        syncDataRpcContext.setAppType((context.getAppType()));
        syncDataRpcContext.setAppVersion((context.getAppVersion()));
        RPC_CONTEXT = syncDataRpcContext;
    }

    public static SyncDataRpcContext getRpcContext() {
        return RPC_CONTEXT;
    }

    public SyncContext() {
    }

    public static void clean() {
        OFFSET_MAP.clear();
    }

    /**
     * Works on a copy of the module list and writes the filtered copy back. For example, modules A
     * and B with A already registered leave the request holding only B, with B's offset stored and
     * a null offset stored as 0.
     */
    public synchronized static void registerRequestOffsets(SyncDataRpcRequest syncDataRpcRequest) {
        List<DataModule> dataModuleList = new ArrayList<>();
        dataModuleList.addAll(syncDataRpcRequest.getModules());
        Iterator<DataModule> it = dataModuleList.iterator();
        String requestId = syncDataRpcRequest.getRequestId();
        while (it.hasNext()) {
            DataModule dataModule = it.next();
            String key = buildModuleKey(dataModule);
            if (contains(key)) {
                LoggerUtil.warn("requestId={} module={} is pulling, current will be ignored", requestId, key);
                it.remove();
                continue;
            }
            putOffset(key, dataModule.getOffset());
            LoggerUtil.debug("requestId={} module={} offset registered", requestId, key);
        }
        syncDataRpcRequest.setModules(dataModuleList);
    }

    /**
     * Removes the key of every module still in the request, whether or not this request registered
     * it.
     */
    public synchronized static void cleanRequestOffsets(SyncDataRpcRequest syncDataRpcRequest) {
        for (DataModule dataModule : syncDataRpcRequest.getModules()) {
            String key = buildModuleKey(dataModule);
            removeOffset(key);
            LoggerUtil.debug("module={} offset removed", key);
        }
        LoggerUtil.info("request [{}] offsets clean", syncDataRpcRequest.getRequestId());
    }

    public static String buildModuleKey(DataModule dataModule) {
        return buildModuleKey(dataModule.getDomain(), dataModule.getBusiName());
    }

    public static String buildModuleKey(String domain, String busiName) {
        // For example, domain menu and busiName item give menu|item; a null part is written as the
        // text null.
        return String.format("%s|%s", domain, busiName);
    }

    public static String buildModuleItemKey(DataModuleItem dataModuleItem) {
        return buildModuleKey(dataModuleItem.getDomain(), dataModuleItem.getBusiName());
    }

    public static boolean contains(String key) {
        return OFFSET_MAP.containsKey(key);
    }

    public static void putOffset(String key, Integer incSyncOffset) {
        OFFSET_MAP.put(key, incSyncOffset == null ? 0 : incSyncOffset);

    }

    public static void removeOffset(String key) {
        OFFSET_MAP.remove(key);
    }

    public static Integer getOffset(String key) {
        return OFFSET_MAP.get(key);
    }
}
