/*
 * Declares SQLite access to the kds_stall table, where a stall counts as live only while
 * status_flag is 'Y'. The fixed-SQL methods insert, wipe and read stalls. The Execute and
 * ExecuteQuery methods carry no SQL of their own and run whatever string the caller passes.
 */
package com.ralrolia.saas.kds.dao.setting;

import com.ralrolia.saas.kds.entity.setting.KdsStallDO;
import com.ralrolia.saas.kds.entity.setting.KdsStallFlowDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;

import java.util.List;

@SqLiteDAO
public interface KdsStallDAO {

    /**
     * Uses the same statement as insert, applied to a list. The eighteen columns pair in order
     * with eighteen placeholders, so adding a column means editing both lists here and in insert.
     */
    @Insert(sql = "insert into kds_stall (id,brand_id,shop_id,stall_name,order_sources,net_dish_flag,dish_dimension," +
            "table_filter_flag,sort,fulfill_strategy,merge_dish_flag,status_flag,version,ext_info,gmt_create," +
            "gmt_modified,data_id,work_mode) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int batchInsert(List<KdsStallDO> kdsStallList);

    /**
     * Returns stalls, not stations, linked through kds_station_stall. Both the stall and the link
     * must be active, and rows are ordered by the stall's sort. The parameter name copies the
     * qualified column d.station_id used in the filter.
     */
    @Select(sql = "select s.* from kds_stall s join kds_station_stall d on s.id = d.stall_id where d.station_id = ? and s.status_flag = 'Y' and d.status_flag = 'Y' order by s.sort")
    List<KdsStallDO> queryStationByStationId(@Param("d.station_id") Long stationId);

    /**
     * Has no where clause, so inactive rows are removed too.
     */
    @Delete(sql = "delete from kds_stall")
    int deleteAll();

    @Execute
    int execute(String sql);

    @Insert(sql = "insert into kds_stall (id,brand_id,shop_id,stall_name,order_sources,net_dish_flag,dish_dimension," +
            "table_filter_flag,sort,fulfill_strategy,merge_dish_flag,status_flag,version,ext_info,gmt_create," +
            "gmt_modified,data_id,work_mode) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
    int insert(KdsStallDO kdsStallDO);

    /**
     * Returns every active stall, in no stated order.
     */
    @Select(sql = "select * from kds_stall where status_flag = 'Y'")
    List<KdsStallDO> queryAllStall();

    /**
     * A stall whose status_flag is not 'Y' yields no row even when the id matches.
     */
    @Select(sql = "select * from kds_stall where status_flag = 'Y' and id = ? ")
    KdsStallDO queryStallById(@Param("id") Long stallId);

    @ExecuteQuery
    List<KdsStallFlowDO> queryStallFlowList(String sql);

    /**
     * Holds no SQL, so the string argument alone decides what is run and which rows come back.
     */
    @ExecuteQuery
    List<KdsStallDO> queryStallByIds(String stallIds);

    @ExecuteQuery
    List<String> queryStallIds(String stallIds);

}
