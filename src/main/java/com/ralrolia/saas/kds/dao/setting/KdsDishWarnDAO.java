/*
 * Holds per-dish warning settings in kds_dish_warn: priorities and the warn and out-time limits
 * for each spu. deleteAll empties the table and insert or batchInsert writes new rows, while
 * queryAllValid returns only rows whose status_flag is 'Y'.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsDishWarnDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsDishWarnDAO {
    /**
     * id binds first and data_id last, in the order of the column list; batchInsert uses the same
     * statement.
     */
    @Insert(sql = "insert into kds_dish_warn (id,brand_id,shop_id,spu_id,spu_name,make_priority,work_priority,warn_limit,out_time_limit,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsDishWarnDO kdsDishWarn);

    @Insert(sql = "insert into kds_dish_warn (id,brand_id,shop_id,spu_id,spu_name,make_priority,work_priority,warn_limit,out_time_limit,status_flag,version,ext_info,gmt_create,gmt_modified,data_id) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsDishWarnDO> kdsDishWarnList);

    /**
     * Rows with any status_flag other than 'Y' stay in the table but are left out here.
     */
    @Select(sql = "select * from kds_dish_warn where status_flag = 'Y'")
    List<KdsDishWarnDO> queryAllValid();

    /**
     * Removes every row regardless of status_flag, unlike the reads, which skip inactive rows.
     */
    @Delete(sql = "delete from kds_dish_warn")
    int deleteAll();

    @Execute
    int execute(String sql);

    /**
     * The caller supplies the full query text, and each returned row becomes one KdsDishWarnDO.
     */
    @ExecuteQuery
    List<KdsDishWarnDO> queryDishWarnList(String sql);

}
