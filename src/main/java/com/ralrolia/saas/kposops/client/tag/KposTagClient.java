package com.ralrolia.saas.kposops.client.tag;

import com.ralrolia.saas.iot.common.base.IotBizResult;
import com.ralrolia.saas.kposops.client.tag.request.AddTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.DeleteTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.QueryShopTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.QueryShopTagTargetDetailRequest;
import com.ralrolia.saas.kposops.client.tag.request.QueryTagPage;
import com.ralrolia.saas.kposops.client.tag.request.QueryTagRequest;
import com.ralrolia.saas.kposops.client.tag.request.UpdateTagRequest;
import com.ralrolia.saas.kposops.client.tag.respond.KposShopTagRespond;
import com.ralrolia.saas.kposops.client.tag.respond.KposShopTagTargetDetailRespond;
import com.ralrolia.saas.kposops.client.tag.respond.KposTagPageRespond;
import com.ralrolia.saas.kposops.client.tag.respond.KposTagRespond;

/**
 * 消费标签相关
 *
 */
public interface KposTagClient {

    /**
     * 根据门店查询当前标签规则
     *
     * @param request
     * @return
     */
    IotBizResult<KposShopTagRespond> queryShopTag(QueryShopTagRequest request);

    /**
     * 根据类型和目标标签查询目标
     *
     * @param request
     * @return
     */
    IotBizResult<KposShopTagTargetDetailRespond> queryShopTagTargetDetail(QueryShopTagTargetDetailRequest request);

    /**
     * 查询当前标签
     *
     * @param request
     * @return
     */
    IotBizResult<KposTagRespond> queryTagByCode(QueryTagRequest request);

    /**
     * 根据大类查询当前标签
     *
     * @param request
     * @return
     */
    IotBizResult<KposTagRespond> queryTagByCategory(QueryTagRequest request);

    /**
     * 覆盖添加标签
     *
     * @param request
     * @return
     */
    IotBizResult<Boolean> addTag(AddTagRequest request);

    /**
     * 修改标签
     *
     * @param request
     * @return
     */
    IotBizResult<Boolean> updateTag(UpdateTagRequest request);

    /**
     * 删除标签
     *
     * @param request
     * @return
     */
    IotBizResult<Boolean> deleteTag(DeleteTagRequest request);

    /**
     * 分页查询符合条件的标签
     *
     * @param request
     * @return
     */
    IotBizResult<KposTagPageRespond> queryTagPage(QueryTagPage request);

}
