/*
 * Pulls sync data through a data-link client that is built once in the constructor from the
 * current local server context, then regroups the returned modules by domain. The constructor
 * refuses to build when brand id, shop id or version is blank. The module-list fetchSync converts
 * the modules to a request and calls the client. It stops early on an empty module list, a null
 * response, empty modules or an empty grouping, and otherwise yields one SyncDataBatch per domain.
 * The request overload passes straight through without grouping, and shutdown does nothing.
 */
package com.ralrolia.saas.kds.common.synchronizer;

import com.ralrolia.device.base.rpc.SaasGwClient;
import com.ralrolia.saas.kds.base.error.boot.BootErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.covert.SyncConvert;
import com.ralrolia.saas.kds.dto.sync.SyncDataBatch;
import com.ralrolia.saas.kds.dto.sync.SyncDataDTO;
import com.ralrolia.saas.kds.dto.sync.SyncModuleDTO;
import com.ralrolia.saas.kds.prod.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClient;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientCfg;
import com.ralrolia.saas.pos.sync.pos.sdk.DataLinkClientFactory;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.DataModuleItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataItem;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataRequest;
import com.ralrolia.saas.pos.sync.pos.sdk.dto.SyncDataResult;

import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 同步器基类
 *
 */
public class BaseSynchronizer implements Synchronizer {
    protected static final Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    private final DataLinkClient dataLinkClient;

    public BaseSynchronizer(SaasGwClient saasGwClient) {
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        // Only the saas brand id, shop id and version are checked; the outer shop and brand ids
        // below are parsed with Long.valueOf, so a null or non-numeric value there throws
        // NumberFormatException from the constructor.
        if (StringUtil.isBlank(context.getBrandId()) || StringUtil.isBlank(context.getShopId())
                || StringUtil.isBlank(context.getVersion())) {
            throw new CommonBizException(BootErrorCode.ACTUATEINFO_SYNCHRONIZER_ERROR);
        }
        // The client is fixed at construction, so later changes to the context do not reach it
        // until a new synchronizer is built.
        this.dataLinkClient = DataLinkClientFactory
                .getClient(DataLinkClientCfg.builder()
                        .appVersion(context.getVersion())
                        .shopId(Long.valueOf(context.getOutShopId()))
                        .brandId(Long.valueOf(context.getOutBrandId()))
                        .deviceId(context.getDeviceId())
                        .saasBrandId(context.getBrandId())
                        .saasShopId(context.getShopId())
                        .saasGwClient(saasGwClient)
                        .appType("KDS")
                        .build());
    }

    /**
     * 拉取同步数据
     *
     * @param syncModuleList 同步模块列表
     * @param full           true: 全量;false:增量
     * @return 按领域分组的同步数据
     */
    @Override
    public List<SyncDataBatch> fetchSync(boolean full, List<SyncModuleDTO> syncModuleList) {
        LoggerUtil.info(LOGGER, "同步执行拉取数据, 同步模块:{0}", syncModuleList);
        if (CollectionUtil.isEmpty(syncModuleList)) {
            // An empty module list returns at once, without contacting the data link.
            return ListUtil.list(false);
        }

        SyncDataRequest request = SyncConvert.toSyncDataRequest(syncModuleList, full);
        LoggerUtil.info(LOGGER, "同步发送同步请求, request:{0}", request);
        SyncDataResult response = dataLinkClient.fetchSync(request);
        // A null response, empty modules or an empty grouping each end the fetch early, with a log
        // line saying which case happened.
        if (ObjectUtil.isNull(response)) {
            LoggerUtil.info(LOGGER, "dataLink未返回结果");
            return ListUtil.list(false);
        }

        List<DataModuleItem> modules = response.getModules();
        if (CollectionUtil.isEmpty(modules)) {
            LoggerUtil.info(LOGGER, "dataLink返回modules为空");
            return ListUtil.list(false);
        }
        // 按领域分组
        Map<String, SyncDataBatch> data = groupByDomain(modules);
        if (MapUtil.isEmpty(data)) {
            LoggerUtil.info(LOGGER, "领域分组结果为空");
            return ListUtil.list(false);
        }
        // One batch per distinct domain found in the response.
        return ListUtil.list(true, data.values());
    }

    @Override
    public SyncDataResult fetchSync(SyncDataRequest request) {
        LoggerUtil.info(LOGGER, "同步发送同步请求, request:{0}", request);
        return dataLinkClient.fetchSync(request);
    }


    @SuppressWarnings("AlibabaUndefineMagicConstant")
    private Map<String, SyncDataBatch> groupByDomain(List<DataModuleItem> modules) {
        // For example, modules (dish, A), (dish, B) and (order, C) give two batches: dish holding
        // two entries in input order, and order holding one.
        Map<String, SyncDataBatch> data = MapUtil.newHashMap();
        for (DataModuleItem module : modules) {
            String domain = module.getDomain();
            // Modules without a domain are dropped, so a response made only of such modules yields
            // an empty map and the caller's early return.
            if (ObjectUtil.isNull(domain)) {
                continue;
            }
            String busiName = module.getBusiName();
            List<SyncDataItem> dataList = module.getData();
            SyncDataBatch batch = data.get(domain);
            if (ObjectUtil.isNull(batch)) {
                batch = new SyncDataBatch();
                batch.setDomain(domain);
                batch.setBatch(ListUtil.list(true));
                data.put(domain, batch);
            }
            // Each entry keeps the module's business name, its data items and its maximum data
            // version.
            SyncDataDTO syncDataDTO = new SyncDataDTO<>();
            syncDataDTO.setBusi(busiName);
            syncDataDTO.setData(dataList);
            syncDataDTO.setMaxVersion(module.getMaxDataVersion());
            batch.getBatch().add(syncDataDTO);
        }
        return data;
    }

    @Override
    public void shutdown() {

    }
}
