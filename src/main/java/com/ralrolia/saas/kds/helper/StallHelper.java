/*
 * Two helpers for stall lists: one indexes stalls by their Long id, and the other keeps only
 * stalls whose status flag YesOrNoEnum.isTrue accepts. Both return an empty result for empty input
 * without iterating.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.setting.stall.KdsStallModel;
import com.ralrolia.saas.kds.prod.common.enums.YesOrNoEnum;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * [KDS]StallHelper
 *
 */
public class StallHelper {

    public static Map<Long, KdsStallModel> getMapById(List<KdsStallModel> stallModelList) {
        if (CollectionUtil.isEmpty(stallModelList)) {
            return MapUtil.empty();
        }
        Map<Long, KdsStallModel> map = MapUtil.newHashMap();
        for (KdsStallModel stallModel : stallModelList) {
            // Stalls with the same id collapse to the last one in list order.
            map.put(stallModel.getId(), stallModel);
        }
        return map;
    }

    public static List<KdsStallModel> getValidStall(List<KdsStallModel> stallModels) {
        if(CollectionUtil.isEmpty(stallModels)){
            return new ArrayList<>();
        }
        List<KdsStallModel> list = new ArrayList<>();
        for (KdsStallModel stallModel : stallModels) {
            // Only flags that YesOrNoEnum.isTrue accepts pass, and the result keeps the input
            // order.
            if(YesOrNoEnum.isTrue(stallModel.getStatusFlag())){
                list.add(stallModel);
            }
        }
        return list;
    }

}
