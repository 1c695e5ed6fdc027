/*
 * Indexes a list of accounts by account id once, when it is built. It then answers single, bulk
 * and full lookups from that map. No method changes the map after construction.
 */
package com.ralrolia.saas.kds.model.basic;

import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.MapUtil;
import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;
import java.util.Map;

public class AccountCacheModel {

    private final Map<String, AccountModel> map;

    /**
     * A null or empty list leaves an empty map, so every later lookup returns null or an empty
     * list. If two accounts share an account id, the later one replaces the earlier.
     */
    public AccountCacheModel(List<AccountModel> list) {
        if (CollectionUtil.isEmpty(list)) {
            this.map = MapUtil.empty();
            return;
        }
        this.map = MapUtil.newConcurrentHashMap(list.size());
        for (AccountModel model : list) {
            this.map.put(model.getAccountId(), model);
        }
    }

    public AccountModel getByAccountId(String accountId) {
        if (StringUtil.isBlank(accountId) || CollectionUtil.isEmpty(this.map)) {
            return null;
        }
        return this.map.get(accountId);
    }

    public List<AccountModel> getAll() {
        return ListUtil.list(true, this.map.values());
    }

    /**
     * Results follow the order of the requested ids. Ids with no cached account are skipped, and
     * repeated ids repeat their account: ids a, x, a with only a cached give [a, a].
     */
    public List<AccountModel> getByAccountId(List<String> list) {
        if (CollectionUtil.isEmpty(list) || CollectionUtil.isEmpty(this.map)) {
            return ListUtil.list(false);
        }

        List<AccountModel> res = ListUtil.list(true);
        for (String accountId : list) {
            AccountModel temp = this.map.get(accountId);
            if (ObjectUtil.isNotNull(temp)) {
                res.add(temp);
            }
        }
        return res;
    }
}
