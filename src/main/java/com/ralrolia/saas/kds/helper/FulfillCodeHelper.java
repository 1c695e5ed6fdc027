/*
 * Groups fulfill-code relations by the kitchen order item they belong to, and picks out the
 * relations flagged as changed. Both methods return an empty collection for null or empty input.
 * Within each result they keep the input order.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

import java.util.List;
import java.util.Map;

public class FulfillCodeHelper {

    /**
     * 根据明细进行分组
     */
    public static Map<String,List<FulfillCodeRelModel>> getMapByKOrderItemId(List<FulfillCodeRelModel> listAll){
        if(CollectionUtil.isEmpty(listAll)){
            return MapUtil.empty();
        }
        Map<String,List<FulfillCodeRelModel>> resultMap = MapUtil.newHashMap();
        for (FulfillCodeRelModel item : listAll){
            // An item id gets its list the first time it is seen, and later relations with the
            // same id append to that list. So three codes for one item end up in one list of three
            // elements.
            List<FulfillCodeRelModel> currItemCodeList = resultMap.get(item.getKitchenOrderItemId());
            if(ObjectUtil.isNull(currItemCodeList)){
                currItemCodeList = ListUtil.list(false);
                resultMap.put(item.getKitchenOrderItemId(),currItemCodeList);
            }
            currItemCodeList.add(item);
        }
        return resultMap;
    }

    /**
     * 获取修改的取餐码
     */
    public static List<FulfillCodeRelModel> getModifyFulfillCodeModels(List<FulfillCodeRelModel> allFulfillCode){
        if(CollectionUtil.isEmpty(allFulfillCode)){
            return ListUtil.empty();
        }
        List<FulfillCodeRelModel> fulfillCodeRelModels = ListUtil.list(false);
        for (FulfillCodeRelModel item : allFulfillCode){
            if(item.isChange()){
                fulfillCodeRelModels.add(item);
            }
        }
        return fulfillCodeRelModels;
    }

}
