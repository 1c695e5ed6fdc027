package com.ralrolia.saas.kposops.client.ops;

import com.ralrolia.saas.iot.common.base.IotBaseRequest;
import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigPageQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigQueryRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigRequest;
import com.ralrolia.saas.kposops.client.ops.request.KposBizConfigsQueryRequest;
import com.ralrolia.saas.kposops.client.ops.response.KposShopBizConfigDTO;

/**
 * 描述 : KposOpsClient
 *
 */
public interface KposOpsClient {
    /**
     * 根据配置类型分页查询配置
     * @param queryRequest 查询条件
     * @return 返回
     */
    IotBizResult<?> pageBizConfig(KposBizConfigPageQueryRequest queryRequest);

    /**
     * 根据配置编码查询配置项详情
     * @param request 查询条件
     * @return
     */
    IotBizResult<?> queryByConfigCode(KposBizConfigQueryRequest request);

    /**
     * 强制删除配置
     * @param request
     * @return
     */
    IotBizResult<?> deletForceById(KposBizConfigRequest request);

    /**
     * 逻辑删除配置
     * @param request
     * @return
     */
    IotBizResult<?> deleBizConfigById(KposBizConfigRequest request);

    /**
     * 根据配置编码物理删除配置
     * @param request
     * @return
     */
    IotBizResult<?> deleBizConfigByCode(KposBizConfigRequest request);

    /**
     * 配置开关项切换
     * @param request
     * @return
     */
    IotBizResult<?> switchBizConfig(KposBizConfigRequest request);

    /**
     * 添加配置
     * @param request
     * @return
     */
    IotBizResult<?> addBizConfig(KposBizConfigRequest request);

    /**
     * 修改配置
     * @param request
     * @return
     */
    IotBizResult<?> modifyBizConfig(KposBizConfigRequest request);

    /**
     * 重载所有配置缓存
     * @param request
     * @return
     */
    IotBizResult<?> reloadBizConfigCache(IotBaseRequest request);

    /**
     * 获取shop端配置变更
     * @param request
     * @return
     */
    IotBizResult<KposShopBizConfigDTO> queryShopBizConfigs(KposBizConfigsQueryRequest request);
}
