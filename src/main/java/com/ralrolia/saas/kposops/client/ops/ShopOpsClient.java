package com.ralrolia.saas.kposops.client.ops;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsCleanTableRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsGeneralRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsPageQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsPingHostRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposShopOpsResultQueryRequest;

/**
 * <p>
 * 描述 : ShopOpsClient <br>
 */
public interface ShopOpsClient {
    /**
     * pingHost检测
     *
     * @param request
     * @return
     */
    IotBizResult<?> pingHost(KposShopOpsPingHostRequest request);

    /**
     * 批量同步订单
     *
     * @param request
     * @return
     */
    IotBizResult<?> pullTables(KposShopOpsRequest request);

    /**
     * 获取设备运行效率结果
     *
     * @param request
     * @return
     */
    IotBizResult<?> queryOpsTaskRateResult(KposShopOpsQueryRequest request);

    /**
     * 全量同步厨打配置
     *
     * @param request
     * @return
     */
    IotBizResult<?> pullKitchen(KposShopOpsRequest request);

    /**
     * 清台
     *
     * @param request
     * @return
     */
    IotBizResult<?> cleanTables(KposShopOpsCleanTableRequest request);

    /**
     * 获取库存名称
     *
     * @param request
     * @return
     */
    IotBizResult<?> queryOperation(KposShopOpsQueryRequest request);

    /**
     * 获取库存厨打配置、开关配置重载情况
     *
     * @param request
     * @return
     */
    IotBizResult<?> queryOpsCommandResult(KposShopOpsResultQueryRequest request);

    /**
     * querySimpleOperationHistory
     *
     * @param request
     * @return
     */
    IotBizResult<?> querySimpleOperationHistory(KposShopOpsPageQueryRequest request);

    /**
     * 通用门店下发运维接口
     *
     * @param request
     * @return
     */
    IotBizResult<?> generalOps(KposShopOpsGeneralRequest request);
}
