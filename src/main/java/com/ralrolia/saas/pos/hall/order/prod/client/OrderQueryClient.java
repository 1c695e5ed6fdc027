package com.ralrolia.saas.pos.hall.order.prod.client;

import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.base.CommonBizResult;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.book.BookingInfoDto;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableOrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dinner.JoinTableResultDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderAttachFeeDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderPromoDetailDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.handover.HandoverOrderTakeawayExtDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderItemDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.item.PosOrderPromonDetailsDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.order.prod.client.dto.promo.AsyncRemovePromoInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.GetJoinTableInfosRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.dinner.QueryJoinTableOrderListRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.BatchOrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.BatchQueryMainOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.CacheQueryOrderByCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.CloudOrderNoQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderItemQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderListQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderOperateRecordRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderQueryByCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderQueryOptRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.OrderUpdateQueryRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryAsyncRemovePromoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverItemTotalFeeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderAttachFeeRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderItemRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderPromoDetailRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryHandoverOrderTakeawayExtRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryItemByPromotionRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryOrderByBookingNosRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryOrderByDishInfoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.query.QueryOrderIdByCloudOrderNoRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.request.refund.RefundCheckRequest;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderDishInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderListInfo;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.OrderOperateRecord;
import com.ralrolia.saas.pos.hall.order.prod.client.response.order.QueryOrderIdResponse;
import com.ralrolia.saas.pos.hall.order.prod.client.response.query.QueryHandoverOrderItemResponse;

import java.util.List;

/**
 * @description 订单查询
 */
public interface OrderQueryClient {

	/**
	 * 批量查询订单主表信息(兼容二维码业务流水单数据)
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<OrderDTO>> batchQueryMainOrder(BatchQueryMainOrderRequest request);

	/**
	 * 批量查询订单信息
	 * @param request
	 * @return
	 */
	CommonBizResult<List<OrderInfo>> batchQueryOrderInfo(BatchOrderQueryRequest request);

	/**
	 * 缓存-批量查询订单信息（仅支持无购物车）
	 *
	 * 缓存规则为：若核心服务返回的order对象中的updateTime < 当前时间-无购物车缓存时间，则更新缓存；否则直接获取缓存
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<OrderInfo>> cacheBatchQueryOrderInfo(BatchOrderQueryRequest request);

	/**
	 * 缓存-根据云订单号查询订单信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderInfo> cacheQueryOrderByCloudOrderNo(CacheQueryOrderByCloudOrderNoRequest request);

	/**
	 * 缓存-根据订单id查询订单（仅支持无购物车）
	 *
	 * 缓存规则为：若核心服务返回的order对象中的updateTime < 当前时间-无购物车缓存时间，则更新缓存；否则直接获取缓存
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderInfo> cacheQueryOrderInfo(OrderQueryRequest request);

	/**
	 * 快餐模式，是否可以标记 同桌结账 提示使用
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<Boolean> canMarkMergeItemSharePromoFlag(BaseRequest request);

	/**
	 * 获取订单挂单拼台信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<JoinTableResultDTO>> getJoinTableInfos(GetJoinTableInfosRequest request);

	/**
	 * 获取拼台订单列表
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<JoinTableOrderDTO>> getJoinTableOrders(QueryJoinTableOrderListRequest request);

	/**
	 * 查询该 time1~time2 时间段之间的有效订单的数量接口
	 * 时间格式：yyyyMMdd
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<Integer> getOrderIndexCount(OrderListQueryRequest request);

	/**
	 * 查询同一跨店结账的单据
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderDTO>> listCrossCloseBillOrder(QueryHandoverOrderRequest request);

	/**
	 * 批量查询异步清优惠的执行状态
	 * @param request
	 * @return
	 */
	CommonBizResult<AsyncRemovePromoInfo> queryAsyncRemovePromoInfoByOrderId(QueryAsyncRemovePromoRequest request);

	/**
	 * 根据营业日查询已结账的PosOrder
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<List<HandoverOrderDTO>> queryBizDayList(QueryHandoverOrderRequest request);

	/**
	 * 根据本地记录订单编号进行查询，查询对应的云订单编号
	 *
	 * @param request request
	 *
	 * @return
	 */
	CommonBizResult<String> queryCloudOrderNo(CloudOrderNoQueryRequest request);

	/**
	 * 查询营业日交班单项汇总信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<QueryHandoverOrderItemResponse> queryHandoverItemTotalFee(QueryHandoverItemTotalFeeRequest request);

	/**
	 * 查询营业日交班附加费信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderAttachFeeDTO>> queryHandoverOrderAttachFeeList(QueryHandoverOrderAttachFeeRequest request);

	/**
	 * 查询营业日交班单品信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderItemDTO>> queryHandoverOrderItemList(QueryHandoverOrderItemRequest request);

	/**
	 * 根据交班ID查询已结账的PosOrder
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<List<HandoverOrderDTO>> queryHandoverOrderList(QueryHandoverOrderRequest request);

	/**
	 * 查询营业日交班订单单品优惠明细信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderPromoDetailDTO>> queryHandoverOrderPromoDetailList(QueryHandoverOrderPromoDetailRequest request);

	/**
	 * 查询营业日交班纯外卖订单信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderTakeawayExtDTO>> queryHandoverOrderTakeawayExtList(QueryHandoverOrderTakeawayExtRequest request);

	/**
	 * 根据桌台号扫码加台查询信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderInfo> queryJoiningTableOrderInfo(OrderQueryRequest request);

	/**
	 * 通过日期跨度查询订单列表
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<List<HandoverOrderDTO>> queryLastOrderByRange(QueryHandoverOrderRequest request);

	/**
	 * 订单排队场次判断
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<String> queryOrderBusinessFormat(OrderQueryRequest request);

	/**
	 * 查询排队(PAR)/预约(MS)信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<BookingInfoDto>> queryOrderByBookingNos(QueryOrderByBookingNosRequest request);

	/**
	 * 通过关账时间查询订单列表
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderDTO>> queryOrderByCloseTime(QueryHandoverOrderRequest request);

	/**
	 * 从PosOrderItem中查询订单基本信息
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<List<OrderDishInfo>> queryOrderByDishInfo(QueryOrderByDishInfoRequest request);

	/**
	 * 根据云订单号查询idx
	 *
	 * @param request request
	 * @return index
	 */
	CommonBizResult<QueryOrderIdResponse> queryOrderIdByCloudOrderNo(QueryOrderIdByCloudOrderNoRequest request);

	/**
	 * 查询订单索引信息
	 * 未结账的：最近7天内订单，含挂单+完成
	 * 已结账的：最近60天按日，完成
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<OrderListInfo> queryOrderIndexList(OrderListQueryRequest request);

	/**
	 * 查询订单信息
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<OrderInfo> queryOrderInfo(OrderQueryRequest request);

	/**
	 * 查询订单数据，如果是并台订单，则自动合并主从台数据并合并
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderInfo> queryOrderInfoAndMergeIfJoinTable(OrderQueryRequest request);

	/**
	 * 根据云上店订单号查询订单信息
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<OrderInfo> queryOrderInfoByCloudOrderNo(OrderQueryByCloudOrderNoRequest request);

	/**
	 * 查询订单信息-从缓存中查询，返回购物车信息
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderInfo> queryOrderInfoOpt(OrderQueryOptRequest request);

	/**
	 * V2查询订单信息
	 * 兼容 addOrAppendOrder queryOrderInfo，统一底层逻辑入参Request
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderInfo> queryOrderInfoV2(OrderQueryRequest request);

	/**
	 * 通过订单ID 优惠方案ID、优惠ID 的优惠信息
	 *
	 * @param request Request
	 *
	 * @return Response
	 */
	CommonBizResult<List<PosOrderPromonDetailsDTO>> queryOrderItemByPromotion(QueryItemByPromotionRequest request);

	/**
	 * 查询订单品项列表
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<PosOrderItemDTO>> queryOrderItems(OrderItemQueryRequest request);

	/**
	 * 查询订单主表信息
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<OrderListInfo> queryOrderList(OrderListQueryRequest request);

	/**
	 * 查询订单操作记录
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<List<OrderOperateRecord>> queryOrderOperateRecord(OrderOperateRecordRequest request);

	/**
	 * 查询订单列表信息，不一定是全量的，更新单独使用
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<OrderListInfo> queryOrderUpdateListInfo(OrderUpdateQueryRequest request);

	/**
	 * 查询平台外卖下非预约单订单数据
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<List<HandoverOrderTakeawayExtDTO>> queryPlatformTakeawayNotInReservationOrder(QueryHandoverOrderTakeawayExtRequest request);

	/**
	 * 查询最近营业日的交班订单列表
	 *
	 * @param request request
	 * @return Response
	 */
	CommonBizResult<List<HandoverOrderDTO>> queryRecentBusinessDateHandoverOrderList(QueryHandoverOrderRequest request);

	/**
	 * 订单是否逆向检查
	 *
	 * @param request
	 * @return
	 */
	CommonBizResult<Boolean> reverseCheck(RefundCheckRequest request);

}
