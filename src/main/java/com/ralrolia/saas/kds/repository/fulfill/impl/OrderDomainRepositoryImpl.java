/*
 * Keeps each order's temporary fulfillment record in the directory named by
 * FileOrderTempDAO.dbPath, looked up by order ID, and keeps a cache entry from kitchen order ID to
 * order ID in step with those records. At startup it scans the directory, registers the mapping
 * for every readable record and deletes folders whose content fails to deserialize. A plain save
 * marks a record unsynchronized with a fresh random version, while a version-matched save marks it
 * synchronized. queryUnSynOrderIds collects the unsynchronized order IDs. A scheduled cleanup
 * walks the same directory and removes orders whose status-specific time is at or before a cutoff
 * taken from ShopConfig.
 */
package com.ralrolia.saas.kds.repository.fulfill.impl;

import com.alibaba.androidspring.annotation.PostConstruct;
import com.ralrolia.saas.kds.base.constants.LoggerName;
import com.ralrolia.saas.kds.base.enums.FulfillStatusEnum;
import com.ralrolia.saas.kds.base.error.OrderDBErrorCode;
import com.ralrolia.saas.kds.context.LocalServerSpringHolder;
import com.ralrolia.saas.kds.dao.file.FileOrderTempDAO;
import com.ralrolia.saas.kds.entity.file.OrderTempDO;
import com.ralrolia.saas.kds.kpos.cache.enums.CachePrefixEnum;
import com.ralrolia.saas.kds.kpos.cache.fulfill.KdsOrderCacheIntegration;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.DateUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.repository.config.ShopConfig;
import com.ralrolia.saas.kds.repository.fulfill.OrderTempRepository;
import com.ralrolia.saas.kds.transform.order.OrderDomainTransform;
import com.ralrolia.saas.pos.common.exception.CommonBizException;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.LoggerAsynUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 保存临时订单
 */
@Service
public class OrderDomainRepositoryImpl implements OrderTempRepository {
    protected final static Logger logger = LoggerFactory.getLogger(LoggerName.SERVICE_LOG);

    @Resource(name = "KdsOrderCacheIntegrationImpl")
    private KdsOrderCacheIntegration<String> KdsOrderIdCache;

    @Autowired
    private OrderDomainTransform  orderDomainTransform;
    @Autowired
    private FileOrderTempDAO      posOrderTempDAO;
    @Autowired
    private ShopConfig            shopConfig;

    @PostConstruct
    @javax.annotation.PostConstruct
    public void init() {
        //检查订单临时文件
        LoggerAsynUtil.info(logger, "开始检测订单临时文件");
        // Any failure during the scan is logged as a warning, so bean initialization still
        // completes.
        try {
            checkOrderFile();
        } catch (Exception e) {
            LoggerAsynUtil.warn(e, logger, "检测订单历史文件出错");
        }
        LoggerAsynUtil.info(logger, "检测订单历史文件结束");
    }

    /**
     * 保存订单到履约临时表
     */
    @Override
    public void saveToTemp(CompleteOrderModel model) {
        OrderTempDO otdo = orderDomainTransform.toOrderTempDO(model);
        // Flag N marks the record as not yet synchronized, which is what queryUnSynOrderIds
        // selects on.
        otdo.setRefreshFlag(YesOrNoEnum.N.getCode());
        // Each save gets a new version, and later version-matched updates and deletes must present
        // this same value.
        otdo.setVersion(UUID.randomUUID().toString());
        posOrderTempDAO.insert(otdo);
        addOrderIdMapping(otdo);
    }

    /**
     * 批量查询未同步的订单ID
     */
    @Override
    public List<String> queryUnSynOrderIds() {
        File[] files = new File(FileOrderTempDAO.dbPath).listFiles();
        if (files == null || files.length == 0) {
            return ListUtil.list(false);
        }
        List<String> list = new ArrayList<>();
        for (File tempFile : files) {
            try {
                // Each directory entry name is used as the order ID key when reading the record.
                OrderTempDO otdo = posOrderTempDAO.getByBizPrimaryKey(tempFile.getName());
                if (otdo != null && YesOrNoEnum.N.getCode().equals(otdo.getRefreshFlag())) {
                    list.add(otdo.getOrderId());
                }
            } catch (Exception e) {
                LoggerAsynUtil.info(logger, "queryUnSynOrderIds 批量读取订单失败：" + tempFile.getName());
            }
        }
        return list;
    }

    /**
     * 版本匹配时保存
     */
    @Override
    public void saveToTempAndSetFlagInVersion(CompleteOrderModel model, String version) {
        OrderTempDO otdo = orderDomainTransform.toOrderTempDO(model);
        // Flag Y marks the record as synchronized, taking it out of the queryUnSynOrderIds result.
        otdo.setRefreshFlag(YesOrNoEnum.Y.getCode());
        otdo.setVersion(version);
        // The caller's version is handed to the DAO together with the record, so the update is
        // tied to the version the caller read.
        posOrderTempDAO.updateFlagInVersion(otdo, version);
        addOrderIdMapping(otdo);
    }

    /**
     * 查询订单数据
     */
    @Override
    public CompleteOrderModel queryFromTemp(String orderId) {
        OrderTempDO orderTempDO = posOrderTempDAO.getByBizPrimaryKey(orderId);
        if (orderTempDO == null) {
            return null;
        }
        return orderTempDO.getCompleteOrderModel();
    }

    /**
     * 版本与订单ID匹配时删除
     */
    @Override
    public void delFromTemp(String version, String orderId) {
        OrderTempDO otdo = posOrderTempDAO.deleteByVersionAndOrderId(version, orderId);
        if (otdo != null) {
            // The mapping is removed only when the DAO returns the deleted record, so a delete
            // that matches nothing leaves the cache alone.
            removeOrderIdMapping(otdo);
        }
    }

    /**
     * 定时任务清理
     */
    @Override
    public List<String> clearFulfillFinishOrder(Integer clearDays) {
        File[] files = new File(FileOrderTempDAO.dbPath).listFiles();
        if (files == null || files.length == 0) {
            return ListUtil.list(false);
        }
        //获取清理的截止时间
        long checkPoint = shopConfig.getClearFileTime().getTime();
        List<String> list = new ArrayList<>();
        for (File tempFile : files) {
            try {
                OrderTempDO otdo = posOrderTempDAO.getByBizPrimaryKey(tempFile.getName());
                if (otdo == null) {
                    continue;
                }
                // A time of zero means the order is not eligible, so statuses not handled below,
                // and FINISH orders without an end time, are kept.
                long orderModifiedTime = 0L;
                long checkModifiedTime = checkPoint;
                //履约中的订单，按有效履约时间判断是否清理
                if (FulfillStatusEnum.FULFILLING.getCode().equals(otdo.getFulfillStatus())) {
                    // Orders without an order model are skipped because their modified time comes
                    // from it.
                    if (ObjectUtil.isNull(otdo.getCompleteOrderModel()) || ObjectUtil.isNull(otdo.getCompleteOrderModel().getOrderModel())) {
                        continue;
                    }
                    // Orders still being fulfilled are compared against the valid fulfill date
                    // instead of the general clear time.
                    checkModifiedTime = shopConfig.getValidFulfillDate().getTime();
                    orderModifiedTime = otdo.getCompleteOrderModel().getOrderModel().getGmtModified().getTime();
                }
                //状态已完成的订单，按完成时间判断
                if (FulfillStatusEnum.FINISH.getCode().equals(otdo.getFulfillStatus()) && StringUtil.isNotBlank(otdo.getFulfillEndTime())) {
                    orderModifiedTime = DateUtil.parseDate(otdo.getFulfillEndTime()).getTime();
                }
                //状态为折损或退单的订单，按修改时间判断
                if ((FulfillStatusEnum.BROKEN.getCode().equals(otdo.getFulfillStatus()) || FulfillStatusEnum.REFUND.getCode().equals(otdo.getFulfillStatus()))) {
                    if (ObjectUtil.isNull(otdo.getCompleteOrderModel()) || ObjectUtil.isNull(otdo.getCompleteOrderModel().getOrderModel())) {
                        continue;
                    }
                    orderModifiedTime = otdo.getCompleteOrderModel().getOrderModel().getGmtModified().getTime();
                }
                //清理订单
                if (orderModifiedTime > 0L && checkModifiedTime >= orderModifiedTime) {
                    delFromTemp(otdo.getOrderId(), otdo.getVersion());
                    list.add(otdo.getOrderId());
                }
            } catch (Exception e) {
                LoggerAsynUtil.info(logger, "queryUnSynOrderIds 批量读取订单失败：" + tempFile.getName());
            }
        }
        return list;
    }

    private void checkOrderFile(){
        // Without a shop ID in the local server context the scan is skipped and no mappings are
        // loaded.
        if (StringUtil.isBlank(LocalServerSpringHolder.get().getShopId())) {
            return;
        }
        File[] files = new File(FileOrderTempDAO.dbPath).listFiles();
        if(files == null || files.length == 0){
            return;
        }
        for (File file : files) {
            try {
                // Reads each record once without retrying, using the entry name as the key.
                OrderTempDO orderTempDO = posOrderTempDAO.readOrderNoReTry(file.getName());
                if (orderTempDO == null) {
                    continue;
                }
                addOrderIdMapping(orderTempDO);
            } catch (CommonBizException e) {
                // Only deserialization errors delete the folder; other error codes leave it in
                // place, and exceptions that are not CommonBizException end the whole scan through
                // the catch in init.
                if (e.getErrorCode() == OrderDBErrorCode.DB_DESERIALIZE_ERROR) {
                    LoggerAsynUtil.info(logger, "初始化检测文件内容异常，删除临时订单目录:{0}", file.getName());
                    posOrderTempDAO.deleteFolder(file);
                }
            }
        }

    }

    private void addOrderIdMapping(OrderTempDO orderTempDO) {
        // Records without a kitchen order ID never enter the cache, so lookups by kitchen ID find
        // nothing for them.
        if (orderTempDO == null || orderTempDO.getKitchenOrderId() == null) {
            return;
        }
        KdsOrderIdCache.simplePut(CachePrefixEnum.KDS_ORDER_ID_MAPPING_POS, orderTempDO.getKitchenOrderId(), orderTempDO.getOrderId());
    }

    private void removeOrderIdMapping(OrderTempDO orderTempDO) {
        // Mirrors addOrderIdMapping, so only entries that could have been added are deleted.
        if (orderTempDO == null || orderTempDO.getKitchenOrderId() == null) {
            return;
        }
        KdsOrderIdCache.simpleDel(CachePrefixEnum.KDS_ORDER_ID_MAPPING_POS, orderTempDO.getKitchenOrderId());
    }

}
