/*
 * Decides, after a page has been consumed, whether another page must be pulled, and builds that
 * request. getNextRequest reads the per-module results and drops finished or empty modules from
 * the shared offset map. It advances each remaining module's offset by its page size and copies
 * that module's settings from the original request. handle submits the new request through the
 * fetcher, so each page schedules the next until every module finishes.
 */
package com.ralrolia.saas.pos.sync.pos.sdk.core;

import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModule;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.rpc.SyncDataRpcResult;
import com.ralrolia.saas.pos.sync.pos.sdk.utils.LoggerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncIncrementHandler {


    private DataFetcher fetcher;

    private SyncDataRpcRequest syncDataRpcRequest;

    private SyncDataRpcResult<SyncDataResult> syncDataRpcResult;

    public SyncIncrementHandler(DataFetcher fetcher, SyncDataRpcRequest syncDataRpcRequest,
        SyncDataRpcResult<SyncDataResult> syncDataRpcResult) {
        this.fetcher = fetcher;
        this.syncDataRpcRequest = syncDataRpcRequest;
        this.syncDataRpcResult = syncDataRpcResult;
    }

    /**
     * Returns null when there is no result, no data, everything is complete or no module item came
     * back; otherwise it returns a request, possibly with an empty module list that submit then
     * ignores.
     */
    public SyncDataRpcRequest getNextRequest() {
        if (syncDataRpcResult == null) {
            return null;
        }
        if (syncDataRpcResult.getData() == null) {
            return null;
        }
        if (syncDataRpcResult.getData().isAllCompleted()) {
            return null;
        }
        List<DataModuleItem> moduleItemList = syncDataRpcResult.getData().getModules();
        if (moduleItemList == null || moduleItemList.size() == 0) {
            return null;
        }

        Map<String, DataModule> moduleMap = new HashMap<>();
        for (DataModule module : syncDataRpcRequest.getModules()) {
            moduleMap.put(SyncContext.buildModuleKey(module), module);
        }

        // step 2 update from result
        List<DataModule> prepareModuleList = new ArrayList<>(moduleItemList.size());
        for (DataModuleItem moduleItem : syncDataRpcResult.getData().getModules()) {
            String syncKey = SyncContext.buildModuleItemKey(moduleItem);
            Integer curOffset;
            // A module stops once it is marked complete or a page comes back empty; removing its
            // key lets a later request register it again.
            if (moduleItem.isCompleted() || moduleItem.getData() == null
                    || moduleItem.getData().size() == 0) {
                // completed or data is empty, stop sync this module
                SyncContext.removeOffset(syncKey);
                continue;
            }

            // fall back to the data size when no request size is returned
            int requestedSize = moduleItem.getData().size();
            // Trace: a registered offset of 0 and a requestSize of 50 give a next offset of 50,
            // and the page after gives 100; with no requestSize and 30 rows, 0 becomes 30.
            if (moduleItem.getRequestSize() != null) {
                requestedSize = moduleItem.getRequestSize();
            }

            Integer incSyncOffset = SyncContext.getOffset(syncKey);
            // With no key registered, counting restarts from this page's size.
            if (incSyncOffset == null) {
                // no offset registered yet, start from the requested size
                curOffset = requestedSize;
            } else {
                curOffset = incSyncOffset + requestedSize;
            }
            // The advanced offset is stored before the request is submitted, so the key stays
            // present and the module stays marked as being pulled.
            SyncContext.putOffset(syncKey, curOffset);

            prepareModuleList.add(buildDataModule(moduleItem, moduleMap, curOffset));
        }

        SyncDataRpcRequest prepareRequest = new SyncDataRpcRequest();
        prepareRequest.setContext(syncDataRpcRequest.getContext());
        prepareRequest.setModules(prepareModuleList);
        prepareRequest.setRequestId(syncDataRpcRequest.getRequestId());
        prepareRequest.setTriggerType(syncDataRpcRequest.getTriggerType());
        // Keeps the original request id and page size, so every page of one chain logs under the
        // same id.
        prepareRequest.setRequestedSize(syncDataRpcRequest.getRequestedSize());
        prepareRequest.setIncludeInvalid(syncDataRpcRequest.isIncludeInvalid());
        return prepareRequest;
    }

    private DataModule buildDataModule(DataModuleItem moduleItem, Map<String, DataModule> moduleMap, int offset) {
        DataModule incSyncModule = new DataModule();
        incSyncModule.setOffset(offset);
        // Expects every returned module to match one in the request by its domain|busiName key;
        // the result item supplies only that key and the offset.
        DataModule module = moduleMap.get(SyncContext.buildModuleItemKey(moduleItem));
        incSyncModule.setStrategy(module.getStrategy());
        incSyncModule.setExtInfo(module.getExtInfo());
        incSyncModule.setDomain(module.getDomain());
        incSyncModule.setBusiName(module.getBusiName());
        incSyncModule.setDataVersion(module.getDataVersion());
        return incSyncModule;
    }

    public void handle() {
        SyncDataRpcRequest syncDataRpcRequest = getNextRequest();
        if (syncDataRpcRequest != null) {
            LoggerUtil.info("has more data, requestId={}", syncDataRpcRequest.getRequestId());
            fetcher.submit(syncDataRpcRequest);
        }
    }
}
