package com.ralrolia.saas.kposops.client.category;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.category.dto.BizCategoryDTO;
import com.ralrolia.saas.kposops.client.category.dto.PageBizCategoryDTO;
import com.ralrolia.saas.kposops.client.category.request.AddCategoryRequest;
import com.ralrolia.saas.kposops.client.category.request.DeleteCategoryRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryCategoryByIdRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryCategoryByParentCodeRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryCategoryPageRequest;
import com.ralrolia.saas.kposops.client.category.request.QueryParentCategoryRequest;
import com.ralrolia.saas.kposops.client.category.request.UpdateCategoryRequest;
import com.ralrolia.saas.kposops.client.performance.dto.KposBizCategoryDTO;

/**
 * KPOS业务分类
 */
public interface KposBizCategoryClient
{
    /**
     * 查询当前父级业务
     * @param request
     * @return
     */
    IotBizResult<BizCategoryDTO> queryParentCategory(QueryParentCategoryRequest request);

    /**
     * 通过父级code找到对应分类
     * @param request
     * @return
     */
    IotBizResult<BizCategoryDTO> queryCategoryByParentCode(QueryCategoryByParentCodeRequest request);

    /**
     * 查询业务分类与产品对应关系
     * @param request
     * @return
     */
    IotBizResult<PageBizCategoryDTO> queryPageBizCategory(QueryCategoryPageRequest request);

    /**
     * 添加业务分类与产品对应关系
     * @param request
     * @return
     */
    IotBizResult<Boolean> addBizCategory(AddCategoryRequest request);

    /**
     * 更新业务分类与产品对应关系
     * @param request
     * @return
     */
    IotBizResult<Boolean> updateBizCategory(UpdateCategoryRequest request);

    /**
     * 删除业务分类与产品对应关系
     * @param request
     * @return
     */
    IotBizResult<Boolean> deleteBizCategory(DeleteCategoryRequest request);

    /**
     * 获取业务分类与产品对应关系详情
     * @param request
     * @return
     */
    IotBizResult<KposBizCategoryDTO> queryBizCategoryById(QueryCategoryByIdRequest request);
}
