package com.ralrolia.saas.kds.transform.fullfill;

import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;

import java.util.List;

/**
 * 统计相关转换
 */
public interface StatisticsTransform {
    /**
     * 转换成统计信息
     * @param countModel 统计数据
     * @return 统计DTO
     */
    StatisticsCountDTO toStatisticsCountDTO(StatisticsCountModel countModel);

    /**
     * 转换成统计信息
     * @param countModels 统计数据
     * @return 统计DTOs
     */
    List<StatisticsCountDTO> toStatisticsCountDTOs(List<StatisticsCountModel> countModels);
}
