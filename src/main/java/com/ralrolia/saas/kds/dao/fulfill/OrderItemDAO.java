/*
 * Maps Java calls onto SQL against the local kds_order_item table, one row per kitchen dish line
 * with its batch, serving, urging, refund and fulfilment state. Fixed statements cover insert,
 * lookup, state update and filtered lists, while the @ExecuteQuery and @Execute methods run whole
 * SQL strings built by the caller. Old rows are purged by modification time, and the push queue is
 * read twenty rows at a time.
 */
package com.ralrolia.saas.kds.dao.fulfill;

import com.ralrolia.saas.kds.entity.fulfill.OrderItemDO;
import com.ralrolia.saas.kds.entity.printer.RefundDishPrintDO;
import com.ralrolia.saas.kds.entity.speech.CallSpeechDO;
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
 * 订单明细表 OrderItemDAO
 */
@SqLiteDAO
public interface OrderItemDAO {

	/**
	 * Only the entity's id is used as the filter, so other fields set on it do not narrow the
	 * result.
	 */
	@Select(sql = "select * from kds_order_item where id = ?")
	List<OrderItemDO> select(OrderItemDO orderItemDO);

	/**
	 * Each listed column needs one placeholder in the same position, so adding a column means
	 * extending both lists here and in batchInsert.
	 */
	@Insert(sql = "insert into kds_order_item (kitchen_order_id,order_item_id,order_id,order_no,batch_no,batch_seq_no,parent_id,spu_id,spu_name,sku_id,sku_name,second_sku_name,alias_name,item_num,single_item_num,unit_id,unit_name,category_id,category_name,item_type,net_dish_flag,weigh_dish_flag,temp_dish_flag,remark,multi_dish_flag,refund_dish_flag,refund_dish_time,refund_dish_reason,add_dish_flag,serving_status,serving_time,urging_dish_flag,urging_start_time,urging_count,attach_prop,add_spice,make_priority,work_priority,warn_limit,out_time_limit,fulfill_status,merge_key,refund_add_spice,refund_add_spice_reason,packing_box,order_unit_id,order_unit_name,order_unit_num,sku_name_code,pack_flag,ext_info,push_flag,fulfill_num,fulfill_start_time,fulfill_end_time,batch_note,pack_name,pack_no,item_sort_index,join_item_type,main_order_item_id,divide_item_type,divide_parent_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,dish_sku_weight,expedited_state,order_user_id,order_user_name) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
	int insert(OrderItemDO orderItem);

	@Delete(sql = "delete from kds_order_item where id = ?")
	int deleteByPrimaryKey(@Param("id") String id);

	@Select(sql = "select * from kds_order_item where id = ?")
	OrderItemDO selectById(@Param("id") String id);

	/**
	 * Writes only the listed state columns and matches on id as the last placeholder. Catalogue
	 * fields such as spu_id, sku_name, category and unit are never changed here. gmt_modified is
	 * rewritten from the entity, and deleteByTime later compares against it.
	 */
	@Update(sql = "update kds_order_item set batch_no = ? , batch_seq_no = ? , merge_key = ? , order_item_id = ? , fulfill_status = ? , kitchen_order_id = ? , order_id = ? , order_no = ? , item_num = ? , single_item_num = ? , remark = ? , multi_dish_flag = ? , refund_dish_flag = ? , refund_dish_time = ? , refund_dish_reason = ? , serving_status = ? , serving_time = ? , urging_dish_flag = ? , urging_start_time = ? , urging_count = ? , add_spice = ? , refund_add_spice = ? , refund_add_spice_reason = ? , packing_box = ? , gmt_modified = ? , status_flag = ? , ext_info = ? , push_flag = ? , fulfill_num = ? , fulfill_start_time = ? , fulfill_end_time = ? , parent_id = ? , main_order_item_id = ? , order_unit_num = ? , dish_sku_weight = ? , expedited_state = ? , divide_item_type = ? , make_priority = ? , work_priority = ? , warn_limit = ? , out_time_limit = ? , order_user_id = ? , order_user_name = ? where id = ?")
	int update(OrderItemDO orderItem);

	/**
	 * Rows whose serving_status is NULL are also left out, because an SQL comparison with NULL is
	 * never true.
	 */
	@Select(sql = "select * from kds_order_item where fulfill_status = ? and serving_status <> 'WAITING_CALL'")
	List<OrderItemDO> queryByFulfillStatus(@Param("fulfill_status") String fulfillStatus);

	/**
	 * Lines come back lowest work_priority first, and SQLite sorts NULL values before all others
	 * in ascending order.
	 */
	@Select(sql = "select * from kds_order_item where kitchen_order_id = ? order by work_priority ASC")
	List<OrderItemDO> queryByKitchenOrderId(@Param("kitchen_order_id") String kitchenOrderId);

	/**
	 * Returns a list, so callers must handle zero or several kitchen lines for one order item id.
	 */
	@Select(sql = "select * from kds_order_item where order_item_id = ?")
	List<OrderItemDO> selectByOrderItemId(@Param("order_item_id") String orderItemOrderId);

	/**
	 * Hard-deletes every row last modified before the cutoff. The cutoff is a String, so it must
	 * share the stored gmt_modified format for the comparison to follow time order.
	 */
	@Delete(sql = "delete from kds_order_item where gmt_modified < ?")
	int deleteByTime(@Param("gmt_modified") String gmtModified);

	/**
	 * Same single-row statement as insert, taking a list instead of one entity.
	 */
	@Insert(sql = "insert into kds_order_item (kitchen_order_id,order_item_id,order_id,order_no,batch_no,batch_seq_no,parent_id,spu_id,spu_name,sku_id,sku_name,second_sku_name,alias_name,item_num,single_item_num,unit_id,unit_name,category_id,category_name,item_type,net_dish_flag,weigh_dish_flag,temp_dish_flag,remark,multi_dish_flag,refund_dish_flag,refund_dish_time,refund_dish_reason,add_dish_flag,serving_status,serving_time,urging_dish_flag,urging_start_time,urging_count,attach_prop,add_spice,make_priority,work_priority,warn_limit,out_time_limit,fulfill_status,merge_key,refund_add_spice,refund_add_spice_reason,packing_box,order_unit_id,order_unit_name,order_unit_num,sku_name_code,pack_flag,ext_info,push_flag,fulfill_num,fulfill_start_time,fulfill_end_time,batch_note,pack_name,pack_no,item_sort_index,join_item_type,main_order_item_id,divide_item_type,divide_parent_id,id,brand_id,shop_id,gmt_create,gmt_modified,env,status_flag,dish_sku_weight,expedited_state,order_user_id,order_user_name) values (? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ? , ?)")
	int batchInsert(List<OrderItemDO> orderItemList);

	/**
	 * NULL batch_no is not counted, so rows with batch_no A, A and B give 2, and an order with no
	 * rows gives 0.
	 */
	@Select(sql = "select count(distinct batch_no) from kds_order_item where order_id = ?")
	Integer queryBatchCountByOrderId(@Param("order_id") String orderId);

	@Select(sql = "select * from kds_order_item where serving_status = ?")
	List<OrderItemDO> queryByServingStatus(@Param("serving_status") String servingStatus);

	/**
	 * Runs a complete query supplied by the caller, whose SQL decides which rows and columns are
	 * read into RefundDishPrintDO.
	 */
	@ExecuteQuery
	List<RefundDishPrintDO> selectRefundDishList(String sql);

	@Execute
	int updateBySql(String sql);

	/**
	 * Returns one string per row, so the caller's query must select a single column.
	 */
	@ExecuteQuery
	List<String> selectOrderIdsBySql(String sql);

	@ExecuteQuery
	List<CallSpeechDO> selectCallOrderItem(String sql);

	@ExecuteQuery
	List<OrderItemDO> selectBySql(String sql);

	/**
	 * Reads at most 20 active, unpushed rows for one shop, newest gmt_modified first. A row leaves
	 * this result only once push_flag stops being 'N', which update can write, so larger backlogs
	 * drain over repeated calls.
	 */
	@Select(sql = "select * from kds_order_item where shop_id = ? and push_flag = 'N' and status_flag = 'Y' order by gmt_modified desc limit 20")
	List<OrderItemDO> queryUnPushItems(@Param("shop_id") String shopId);

}
