package com.ralrolia.saas.kds.service.statistics;

import com.ralrolia.saas.kds.model.statistics.FulfillCountModel;

import java.util.List;

/**
 * 统计服务
 */
public interface StatisticsService {

    /**
     * 统计出餐数量：
     * （1）待分配数量
     * （2）已退款数量
     * （3）等待出餐：未开始；提前未制作；制作中未完成部分
     * （4）制作中数量
     * （5）超时订单数
     *
     * @param shopId  门店id
     * @param taskIds 任务id列表
     * @return 统计结果
     */
    FulfillCountModel statisticsFulfillCount(Long shopId, List<Long> taskIds);

}
