/*
 * Records POS operations against order and kitchen order items in pos_stroke_record, using
 * status_flag as a soft delete. Reads filter to 'Y' rows, invalidById flips a row to 'N' and
 * stamps gmt_modified, and deleteByTime later removes rows physically by modification time.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.PosStrokeRecordDO;
import com.ralrolia.saas.sqlite.common.base.ann.Delete;
import com.ralrolia.saas.sqlite.common.base.ann.Execute;
import com.ralrolia.saas.sqlite.common.base.ann.ExecuteQuery;
import com.ralrolia.saas.sqlite.common.base.ann.Insert;
import com.ralrolia.saas.sqlite.common.base.ann.Param;
import com.ralrolia.saas.sqlite.common.base.ann.Select;
import com.ralrolia.saas.sqlite.common.base.ann.SqLiteDAO;
import com.ralrolia.saas.sqlite.common.base.ann.Update;

import java.util.List;

/**
 * pos操作记录表 PosStrokeRecordDAO
 */
@SqLiteDAO
public interface PosStrokeRecordDAO {

	@Insert(sql = "insert into pos_stroke_record (order_id,kitchen_order_id,order_item_id,kitchen_order_item_id,item_num,task_flow_data,operator_id,operator_name,operator_source,id,brand_id,shop_id,ext_info,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
	int insert(PosStrokeRecordDO posStrokeRecord);

	/**
	 * Uses the same column list as insert, so both must change together.
	 */
	@Insert(sql = "insert into pos_stroke_record (order_id,kitchen_order_id,order_item_id,kitchen_order_item_id,item_num,task_flow_data,operator_id,operator_name,operator_source,id,brand_id,shop_id,ext_info,gmt_create,gmt_modified,env,status_flag) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? )")
	int batchInsert(List<PosStrokeRecordDO> posStrokeRecordList);

	@ExecuteQuery
	List<PosStrokeRecordDO> selectBySql(String sql);

	/**
	 * Only active rows are returned, so a record disappears here as soon as invalidById has run
	 * for it.
	 */
	@Select(sql = "select * from pos_stroke_record where order_item_id = ? and status_flag = 'Y'")
	List<PosStrokeRecordDO> selectByOrderItemId(@Param("order_item_id") String posOrderItemId);

	/**
	 * Keeps the row but hides it from selectByOrderItemId. The new gmt_modified also restarts its
	 * age for deleteByTime.
	 */
	@Update(sql = "update pos_stroke_record set status_flag = 'N' , gmt_modified = ?  where id = ?")
	int invalidById(@Param("id") String id, @Param("gmt_modified") String gmtModified);

	@Delete(sql = "delete from pos_stroke_record where gmt_modified < ?")
	int deleteByTime(@Param("gmt_modified") String gmtModified);

	@Execute
	int updateBySql(String sql);

}
