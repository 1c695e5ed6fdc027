/*
 * Indexes account models by account id so a caller can look an account up directly. A null or
 * empty list yields an empty map.
 */
package com.ralrolia.saas.kds.helper;

import com.ralrolia.saas.kds.model.basic.AccountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;

import java.util.List;
import java.util.Map;

public class AccountHelper {
    
    public static Map<String, AccountModel> getMapByAccountId(List<AccountModel> models) {
        if (CollectionUtil.isEmpty(models)) {
            return MapUtil.empty();
        }
        Map<String, AccountModel> dataMap = MapUtil.newHashMap();
        // Accounts that share an id collapse to one entry, and the later one in the list wins.
        for (AccountModel model : models) {
            dataMap.put(model.getAccountId(),model);
        }
        return dataMap;
    }

}
