package com.ralrolia.saas.kposops.client.category;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.category.dto.KposBizBaselineThresholdDTO;
import com.ralrolia.saas.kposops.client.category.dto.PageBizBaselineThresholdDTO;
import com.ralrolia.saas.kposops.client.category.request.AddBaselineThresholdRequest;
import com.ralrolia.saas.kposops.client.category.request.DeleteBaselineThresholdRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryBaselineThresholdByIdRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryPageBaselineThresholdRequest;
import com.ralrolia.saas.kposops.client.category.request.UpdateBaselineThresholdRequest;

/**
 * KPOS业务基线阈值
 */
public interface KposBizBaselineThresholdClient
{
    /**
     * 查询阈值和分类数据
     * @param request
     * @return
     */
    IotBizResult<PageBizBaselineThresholdDTO> queryPageBaselineThreshold(QueryPageBaselineThresholdRequest request);

    /**
     * 添加阈值和分类数据
     * @param request
     * @return
     */
    IotBizResult<Boolean> addBaselineThreshold(AddBaselineThresholdRequest request);

    /**
     * 修改阈值和分类数据
     * @param request
     * @return
     */
    IotBizResult<Boolean> updateBaselineThreshold(UpdateBaselineThresholdRequest request);

    /**
     * 通过id查询阈值数据
     * @param request
     * @return
     */
    IotBizResult<KposBizBaselineThresholdDTO> queryBaselineThresholdById(QueryBaselineThresholdByIdRequest request);

    /**
     * 通过id删除阈值和分类
     * @param request
     * @return
     */
    IotBizResult<Boolean> deleteBaselineThreshold(DeleteBaselineThresholdRequest request);
}
