/*
 * Restores fulfilling orders from the cloud into the local order store when the disaster-recovery
 * switch is on. On automatic sync only, download clears this business's staging rows and pages
 * through the remote order-sync facade, storing each page as one JSON staging row. syncData later
 * reads the local orders modified since syncDateTime into a map keyed by order id, then drains the
 * staging table through the overridden fetchTempData. Each DTO is decompressed and restored only
 * when its order is missing locally or carries a higher remote version. syncDateTime is set once
 * at startup from the shop's fulfill date and bounds both the remote query and the local lookup.
 */
package com.ralrolia.saas.kds.synchronizer;

import com.ralrolia.saas.fulfill.client.model.sync.KdsOrderSyncDTO;
import com.ralrolia.saas.fulfill.client.request.sync.QueryKdsOrderSyncRequest;
import com.ralrolia.saas.fulfill.client.response.sync.KdsOrderSyncResult;
import com.ralrolia.saas.fulfill.facade.KdsOrderSyncFacade;
import com.ralrolia.saas.kds.allocation.SmartAllocationService;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncModeEnum;
import com.ralrolia.saas.kds.base.enums.basic.SyncTypeEnum;
import com.ralrolia.saas.kds.base.enums.ops.OpsConfigEnum;
import com.ralrolia.saas.kds.common.helper.KposVCHelper;
import com.ralrolia.saas.kds.context.LocalServerSpringContext;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.kpos.server.client.ServerClientProxy;
import com.ralrolia.saas.kds.model.basic.KdsSyncDataTempModel;
import com.ralrolia.saas.kds.model.fulfill.SyncCompleteOrderModel;
import com.ralrolia.saas.kds.model.order.OrderModel;
import com.ralrolia.saas.kds.prod.common.base.CommonBizResult;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.enums.sync.SyncBusiEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.JsonUtil;
import com.ralrolia.saas.pos.common.utils.LoggerUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.service.basic.KdsSyncDataTempService;
import com.ralrolia.saas.kds.service.fulfill.OrderService;
import com.ralrolia.saas.kds.service.ops.OpsConfigService;
import com.ralrolia.saas.pos.common.util.CompressUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 本地server智能分单数据下载信息处理器
 *
 */
@Component
public class OrderSyncHandler extends AbstractSyncDownDataHandler {

    /**
     * SYNC_DOWN_MODULE日志
     */
    private static Logger LOGGER = LoggerFactory.getLogger("SYNC_DOWN_MODULE");

    @Autowired
    private KdsSyncDataTempService kdsSyncDataTempService;
    @Autowired
    private OpsConfigService opsConfigService;
    @Autowired
    private OrderService orderService;
    @Autowired
    private ShopConfig shopConfig;
    @Autowired
    private SmartAllocationService smartAllocationService;

    /**
     * Starts empty and is filled once by initSyncDateTime. It serves as the gmtCreate filter of
     * the remote query and the modify-time bound of the local query.
     */
    private String syncDateTime = "";

    @Override
    public SyncBusiEnum getBusi() {
        return SyncBusiEnum.SYNC_ORDER;
    }

    /**
     * Runs after injection, so shopConfig is available. The blank check keeps any value that is
     * already set.
     */
    @PostConstruct
    private void initSyncDateTime() {
        if (StringUtil.isBlank(syncDateTime)) {
            this.syncDateTime = shopConfig.getFulfillDate();
        }
    }

    @Override
    public CommonBizResult<Long> download(SyncTypeEnum syncTypeEnum, SyncModeEnum syncMode, String info) {
        // Any sync type other than AUTO_SYNC does nothing and still reports success with null
        // data.
        if (SyncTypeEnum.AUTO_SYNC != syncTypeEnum) {
            LoggerUtil.info(LOGGER, "OrderSyncHandler is not AUTO_SYNC! SyncTypeEnum:{0}", syncTypeEnum.getCode());
            return CommonBizResult.success(null);
        }

        // 判断容灾开关是否开启
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        LoggerUtil.info(LOGGER, "download KDS数据容灾开关：{0}", disasterRecoverySwitch);
        // Download needs both the switch set to Y and allowOrderSync to be true. If either fails,
        // the download is skipped with a success result.
        boolean allowOrderSync = KposVCHelper.allowOrderSync();
        if (!YesOrNoEnum.Y.getCode().equals(disasterRecoverySwitch) || !allowOrderSync) {
            return CommonBizResult.success(null);
        }

        // 清空中间表
        kdsSyncDataTempService.deleteKdsSyncDataTemp(getDomain().getCode(), getBusi().getCode());

        // Any failure is logged and swallowed, including a NumberFormatException from a
        // non-numeric page-size config. The caller always gets success with null data, so a failed
        // download shows only in the log.
        try {
            doDownload();
        } catch (Exception e) {
            LoggerUtil.error(e, LOGGER, "OrderSyncHandler download error domain:{0},busi:{1}", getDomain(), getBusi());
            return CommonBizResult.success(null);
        }

        return CommonBizResult.success(null);
    }


    @Override
    protected CommonBizResult syncData(SyncModeEnum sme) {
        // 判断容灾开关是否开启
        String disasterRecoverySwitch = opsConfigService.getConfig(OpsConfigEnum.DISASTER_RECOVERY_SWITCH.getCode());
        LoggerUtil.info(LOGGER, "syncData KDS数据容灾开关：{0}", disasterRecoverySwitch);
        // Unlike download, only the switch is checked here, not allowOrderSync.
        if (!YesOrNoEnum.Y.getCode().equals(disasterRecoverySwitch)) {
            return CommonBizResult.success(true);
        }
        LoggerUtil.info(LOGGER, "syncDateTime:{0}", syncDateTime);
        // Local orders touched since syncDateTime form the baseline that remote versions are
        // compared against.
        List<OrderModel> orderModels = orderService.queryByModifyTime(syncDateTime);
        // 构建本地数据Map
        final Map<String, OrderModel> orderModelMap = new HashMap<String, OrderModel>();
        if (CollectionUtil.isNotEmpty(orderModels)) {
            for (OrderModel order : orderModels) {
                // When ids repeat, the first order returned is kept, since later ones are added
                // only while the key is absent.
                if (ObjectUtil.isNull(orderModelMap.get(order.getOrderId()))) {
                    orderModelMap.put(order.getOrderId(), order);
                }

            }
        }

        // 查询中转表，覆盖本地数据
        fetchTempData(new FetchTempDataCallback<List<KdsOrderSyncDTO>>() {
            @Override
            public void doAction(List<KdsOrderSyncDTO> dtos) {
                try {
                    int updateSize = doConsume(dtos, orderModelMap);
                    // Caches are rebuilt only when at least one order was restored in this batch,
                    // so batches with nothing newer cost no reload.
                    if (updateSize > 0) {
                        orderService.initOrderCache();
                        smartAllocationService.resetCache();
                    }
                } catch (Exception e) {
                    LoggerUtil.error(LOGGER, "数据恢复失败:{0}", e);
                }
            }
        }, SYNC_DATE_SIZE);

        return CommonBizResult.success(true);
    }


    /**
     * Drains the staging table. Each pass reads up to pageSize rows for this domain and business,
     * hands each row's parsed DTO array to the callback, then deletes those rows. The loop ends
     * only when a query returns no rows. The callback is raw-typed, so it receives a List of
     * KdsOrderSyncDTO.
     */
    @Override
    public void fetchTempData(FetchTempDataCallback callback, Integer pageSize) {
        while (true) {
            List<KdsSyncDataTempModel> tempModels = kdsSyncDataTempService.queryKdsSyncDataTempList(getDomain().getCode(), getBusi().name(), pageSize);
            if (CollectionUtil.isEmpty(tempModels)) {
                LoggerUtil.warn(LOGGER, "SyncDownDataHandler syncData is null domain:{0},busi:{1}", getDomain(), getBusi());
                return;
            }

            for (KdsSyncDataTempModel tempModel : tempModels) {
                List<KdsOrderSyncDTO> kdsOrderSyncDTOS = JsonUtil.parseArray(tempModel.getContent(), KdsOrderSyncDTO.class);
                // Rows whose content parses to no DTOs are skipped, but they are still deleted
                // with the rest of the page.
                if (CollectionUtil.isEmpty(kdsOrderSyncDTOS)) {
                    continue;
                }

                callback.doAction(kdsOrderSyncDTOS);
            }

            // Deleting the processed page lets the next query reach further rows. Without it, the
            // same page would be read on every pass.
            kdsSyncDataTempService.deleteKdsSyncDataTemp(tempModels);
        }
    }


    private void doDownload() {

        String orderSyncSizeConfig = opsConfigService.getConfig(OpsConfigEnum.SYNC_ORDER_SIZE.getCode());
        // The page size falls back to 10 when the config is blank.
        int orderSyncSize = 10;
        if (StringUtil.isNotBlank(orderSyncSizeConfig)) {
            orderSyncSize = Integer.parseInt(orderSyncSizeConfig);
        }

        QueryKdsOrderSyncRequest request = new QueryKdsOrderSyncRequest();
        LocalServerSpringContext context = LocalServerSpringHolder.get();
        request.setGmtCreate(syncDateTime);
        request.setShopId(context.getShopId());
        request.setBrandId(context.getBrandId());
        request.setPageSize(orderSyncSize);
        // Asks only for orders in FULFILLING status created since syncDateTime, for the current
        // shop and brand.
        request.setFulfillStatus(Collections.singletonList(FulfillStatusEnum.FULFILLING.getCode()));
        KdsOrderSyncFacade orderSyncFacade = ServerClientProxy.create(KdsOrderSyncFacade.class)
                .putHeader("deviceId", LocalServerSpringHolder.getContext().getDeviceId())
                .build();

        // Page numbers start at 1, and the request object is reused with only pageNo changing
        // between calls.
        int pageNo = 1;
        while (true) {
            request.setPageNo(pageNo);
            com.ralrolia.saas.pos.common.base.CommonBizResult<KdsOrderSyncResult> result = orderSyncFacade.queryPageByGmtCreate(request);
            // A failed call, missing data or an empty page ends the download. Pages staged before
            // it stay in the table.
            if (!result.isSuccess() || ObjectUtil.isNull(result.getData()) || CollectionUtil.isEmpty(result.getData().getKdsOrderSyncDTOS())) {
                return;
            }

            List<KdsOrderSyncDTO> kdsOrderSyncDTOS = result.getData().getKdsOrderSyncDTOS();

            // 添加中转表
            kdsSyncDataTempService.addKdsSyncDataTemp(buildKdsSyncDataTemp(JsonUtil.toJSONString(kdsOrderSyncDTOS)));
            // A short page is treated as the last. With size 10, pages of 10, 10 and 4 stage three
            // rows and stop after page 3. A final page of exactly 10 triggers one more request,
            // which returns empty.
            if (kdsOrderSyncDTOS.size() < orderSyncSize) {
                break;
            }

            pageNo = pageNo + 1;

        }
    }

    /**
     * Returns how many orders were restored, or 0 when none passed the checks. syncData uses this
     * count to decide whether to reload its caches.
     */
    private int doConsume(List<KdsOrderSyncDTO> dtos, Map<String, OrderModel> orderModelMap) {
        List<SyncCompleteOrderModel> orderModels = buildUpdateInfo(dtos, orderModelMap);

        // 更新数据库
        if (CollectionUtil.isEmpty(orderModels)) {
            return 0;
        }
        orderService.restoreOrderInfo(orderModels);

        return orderModels.size();
    }

    private List<SyncCompleteOrderModel> buildUpdateInfo(List<KdsOrderSyncDTO> dtos, Map<String, OrderModel> orderModelMap) {
        List<SyncCompleteOrderModel> orderModels = new ArrayList<SyncCompleteOrderModel>();
        for (KdsOrderSyncDTO dto : dtos) {

            // 判断是否需要更新
            boolean needUpdate = false;
            // A null map treats every order as missing locally, so all of them are restored.
            if (ObjectUtil.isNull(orderModelMap)) {
                needUpdate = true;
                LoggerUtil.info(LOGGER, "本地订单Map为空，需要容灾:{0}", dto.getOrderId());
            } else {
                OrderModel localOrderModel = orderModelMap.get(dto.getOrderId());
                if (ObjectUtil.isNull(localOrderModel)) {
                    needUpdate = true;
                    LoggerUtil.info(LOGGER, "本地没有此订单，需要容灾:{0}", dto.getOrderId());
                } else {
                    Long kdsOrderVersion = localOrderModel.getKdsOrderVersion();
                    LoggerUtil.info(LOGGER, "本地订单:{0}，本地版本号:{1}，容灾订单版本号:{2}", dto.getOrderId(), kdsOrderVersion, dto.getKdsOrderVersion());
                    // If either the local or the remote version is null, the order is left
                    // untouched.
                    if (ObjectUtil.isNull(kdsOrderVersion) || ObjectUtil.isNull(dto.getKdsOrderVersion())) {
                        continue;
                    }

                    // Only a strictly newer remote version wins. Local 3 against remote 5 restores
                    // the order, while remote 3 keeps the local one.
                    if (dto.getKdsOrderVersion() > kdsOrderVersion) {
                        LoggerUtil.info(LOGGER, "订单:{0}需要更新", dto.getOrderId());
                        needUpdate = true;
                    }
                }
            }

            if (!needUpdate) {
                continue;
            }

            SyncCompleteOrderModel model = buildOrderModel(dto);
            // Orders whose content is blank, versionless, or fails to decompress or parse are
            // dropped from the batch.
            if (ObjectUtil.isNull(model)) {
                continue;
            }

            orderModels.add(model);
        }

        return orderModels;
    }

    private SyncCompleteOrderModel buildOrderModel(KdsOrderSyncDTO dto) {
        // Content and version must both be present. Without a version the restored order could not
        // be ordered against local data.
        if (StringUtil.isBlank(dto.getContent()) || ObjectUtil.isNull(dto.getKdsOrderVersion())) {
            return null;
        }

        SyncCompleteOrderModel model = null;
        try {
            // Content arrives compressed, so it is expanded before JSON parsing. Any failure in
            // either step is logged and yields null.
            String content = CompressUtils.uncompress(dto.getContent());
            model = JsonUtil.parseObject(content, SyncCompleteOrderModel.class);
        } catch (Exception e) {
            LoggerUtil.error(LOGGER, "订单解压失败:{0}", e);
            return null;
        }

        return model;
    }
}
