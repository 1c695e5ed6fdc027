/*
 * Builds DELETE statements for sync tables: one removes rows whose status_flag is 'N', the other
 * removes rows by data_id. For the second, list2Str turns the models' data IDs into a quoted,
 * quote-escaped SQL list.
 */
package com.ralrolia.saas.kds.repository.util;

import com.ralrolia.saas.kds.model.BaseSyncModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;

import java.util.List;

/**
 * 删除同步数据工具类
 *
 */
public class SyncDataDeleteUtil {

    /**
     * The table name is appended as given; for table t the result is "delete from t where
     * status_flag = 'N' ;".
     */
    public static String genDeleteInvalidSql(String tableName) {
        StringBuilder deleteStrBuilder = new StringBuilder();
        deleteStrBuilder.append("delete from ").append(tableName).append(" ");
        deleteStrBuilder.append("where ").append("status_flag").append(" = 'N' ;");
        return deleteStrBuilder.toString();
    }

    public static String genDeleteSql(String tableName, List<? extends BaseSyncModel> syncToBeDeleteList) {
        String idStr = list2Str(syncToBeDeleteList);
        // A null result means there is nothing to delete. The statement also removes every row
        // whose data_id is NULL, not only the listed IDs.
        if (StringUtil.isBlank(idStr)) {
            return null;
        }
        StringBuilder deleteStrBuilder = new StringBuilder();
        deleteStrBuilder.append("delete from ").append(tableName).append(" ");
        deleteStrBuilder.append("where ").append("data_id")
                .append(" in (")
                .append(idStr)
                .append(") ");
        deleteStrBuilder.append("OR " + "data_id" + " IS NULL ;");
        return deleteStrBuilder.toString();
    }

    public static String list2Str(List<? extends BaseSyncModel> list) {
        if(CollectionUtil.isEmpty(list)){
            return null;
        }
        // Models with a blank data ID are skipped, and each kept ID has its single quotes doubled;
        // for IDs a and b'c the result is 'a', 'b''c'.
        List<String> ids = ListUtil.list(true);
        for (BaseSyncModel item : list) {
            if(StringUtil.isNotBlank(item.getDataId())){
                ids.add(SpecialCharFilterUtils.filterForEquals(item.getDataId()));
            }
        }
        return "'"+StringUtil.join(ids,"', '")+"'";
    }

}
