/*
 * Groups, flattens, filters and marks task flow details. Details can be grouped by task flow id
 * into lists in input order, or gathered from many task flows into one list. They can also be
 * filtered to those whose status flag YesOrNoEnum.isTrue accepts, or stamped in place with a save
 * type code through BaseModelUtil. Empty input returns an empty collection, or does nothing for
 * the save-type method.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.base.enums.SaveTypeEnum;
import com.ralrolia.saas.kds.entity.fulfill.TaskFlowDetailDO;
import com.ralrolia.saas.kds.model.order.TaskFlowDetailModel;
import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * [KDS]TaskFlowDetailHelper
 *
 */
public class TaskFlowDetailHelper {

    public static Map<String, List<TaskFlowDetailModel>> getMapByFlowId(List<TaskFlowDetailModel> taskFlowDetailModels) {
        if(CollectionUtil.isEmpty(taskFlowDetailModels)){
            return MapUtil.empty();
        }
        Map<String, List<TaskFlowDetailModel>> map = new HashMap<>();
        List<TaskFlowDetailModel> list;
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Fetches or creates the list for each flow id. For example, details a(f1), b(f2),
            // c(f1) give f1->[a,c] and f2->[b].
            list = map.get(taskFlowDetailModel.getTaskFlowId());
            if(ObjectUtil.isNull(list)){
                list = ListUtil.list(false);
                map.put(taskFlowDetailModel.getTaskFlowId(), list);
            }
            list.add(taskFlowDetailModel);
        }
        return map;
    }

    public static List<TaskFlowDetailModel> getAllTaskFlowDetailModels(List<TaskFlowModel> taskFlowModels) {
        if(CollectionUtil.isEmpty(taskFlowModels)){
            return ListUtil.empty();
        }
        List<TaskFlowDetailModel> list = ListUtil.list(false);
        for (TaskFlowModel taskFlowModel : taskFlowModels) {
            // Flows with no detail list are skipped. Order follows the flows, then the details
            // within each flow.
            if(CollectionUtil.isEmpty(taskFlowModel.getFlowDetailModelList())){
                continue;
            }
            list.addAll(taskFlowModel.getFlowDetailModelList());
        }
        return list;
    }

    /**
     * 过滤出有效的节点流详情
     */
    public static List<TaskFlowDetailDO> filterValidTaskFlowDetails(List<TaskFlowDetailDO> taskFlowDetailDOS) {
        List<TaskFlowDetailDO> list = new ArrayList<>();
        if(CollectionUtil.isEmpty(taskFlowDetailDOS)){
            return new ArrayList<>();
        }
        for (TaskFlowDetailDO taskFlowDetailDO : taskFlowDetailDOS) {
            // Keeps input order and drops any record whose flag isTrue rejects.
            if(YesOrNoEnum.isTrue(taskFlowDetailDO.getStatusFlag())){
                list.add(taskFlowDetailDO);
            }
        }
        return list;
    }

    /**
     * 设置TaskFlowDetailModels的LS保存类型
     * @param taskFlowDetailModels 子状态流模型集合
     * @param saveTypeEnum 保存类型枚举 新增/更新类型
     */
    public static void setTaskFlowDetailsSaveType(List<TaskFlowDetailModel> taskFlowDetailModels, SaveTypeEnum saveTypeEnum) {
        if(CollectionUtil.isEmpty(taskFlowDetailModels)){
            return;
        }
        for (TaskFlowDetailModel taskFlowDetailModel : taskFlowDetailModels) {
            // Changes each model in place using the enum's code, so the caller's own list holds
            // the updated models and nothing is returned.
            BaseModelUtil.setSaveType(taskFlowDetailModel, saveTypeEnum.getCode());
        }
    }


}
