package com.ralrolia.saas.kds.service.fulfill;

import com.ralrolia.saas.kds.base.enums.PageFilterTypeEnum;
import com.ralrolia.saas.kds.base.enums.SearchTypeEnum;
import com.ralrolia.saas.kds.base.enums.UnMakeTypeEnum;
import com.ralrolia.saas.kds.model.fulfill.domain.FulfillTaskDomainModel;
import com.ralrolia.saas.kds.model.fulfill.domain.MonitorTableFulfillTaskModel;
import com.ralrolia.saas.kds.model.order.CompleteOrderModel;

import java.util.List;

/**
 * @Description: 厨显出餐任务相关逻辑梳理
 */
public interface FulfillDomainService {

    /**
     * 订单维度 -- 查询某个订单的出餐任务
     * @param orderList 订单
     * @param stationId 查询工位id
     * @param stationIdList 登录工位id集合
     * @param pageFilterType 过滤类型
     * @return 分页查询结果
     */
    List<FulfillTaskDomainModel> queryTaskOrderItemList(List<CompleteOrderModel> orderList, Long stationId,
                                                        List<Long> stationIdList, PageFilterTypeEnum pageFilterType);

    /**
     * 拼单维度 -- 查询某个订单的拼单出餐任务
     * @param orderList 订单
     * @param stationId 查询工位id
     * @param stationIdList 登录工位id集合
     * @param pageFilterType 过滤类型
     * @return 分页查询结果
     */
    List<FulfillTaskDomainModel> queryTaskStallItemList(List<CompleteOrderModel> orderList, Long stationId,
                                                        List<Long> stationIdList, PageFilterTypeEnum pageFilterType,
                                                        String todayStart, String nextDayStart,
                                                        boolean isRefundItem, boolean isTimeOut);

    /**
     * 待制作维度 -- 查询某个工位的待制作信息，包含异常单据
     * @param orderList 订单
     * @param stationId 查询工位id
     * @param pageFilterType 类型
     * @param keyword 搜索条件
     * @param searchTypeEnum 类型
     * @return 分页查询结果
     */
    List<FulfillTaskDomainModel> queryUnMakeItemList(List<CompleteOrderModel> orderList, Long stationId,
                                                     UnMakeTypeEnum pageFilterType,
                                                     String keyword,
                                                     SearchTypeEnum searchTypeEnum);

    /**
     * 监控维度 -- 订单维度，查询所有拼单任务信息
     * @param orderList 订单
     * @param stationIdList 登录工位id集合
     * @param pageFilterType 过滤类型
     * @return 分页查询结果
     */
    List<FulfillTaskDomainModel> queryMonitorTaskStallItemList(List<CompleteOrderModel> orderList,
                                                               List<Long> stationIdList,
                                                               PageFilterTypeEnum pageFilterType);

    /**
     * 监控维度 -- 获取各工位的出餐统计量
     *
     * @param orderList      订单
     * @param stationId      查询工位id
     * @param stationIdList  登录工位id集合
     */
    List<FulfillTaskDomainModel> queryTaskStatistics(List<CompleteOrderModel> orderList,
                                                     Long stationId,
                                                     List<Long> stationIdList);

    /**
     * 任务派单维度 -- 拼单
     * @param orderList 全量任务
     * @param stallTaskList 拼单任务
     * @return 分页查询结果
     */
    List<FulfillTaskDomainModel> queryAllocationTaskStallItemList(List<CompleteOrderModel> orderList,
                                                                  List<Long> stallTaskList,
                                                                  PageFilterTypeEnum pageFilterType,
                                                                  String startTime, String endTime);

    /**
     * 监控维度 -- 桌号视图维度查询
     * @param orderList 订单
     * @return 分页查询结果
     */
    List<MonitorTableFulfillTaskModel> queryMonitorTableList(List<CompleteOrderModel> orderList);
}
