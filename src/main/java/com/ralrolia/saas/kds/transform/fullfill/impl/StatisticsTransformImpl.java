/*
 * Converts fulfillment statistics models into their DTO form, either one at a time through the
 * StatisticsCovert mapper or as a list. The list method calls the single-object method for each
 * element and keeps input order.
 */
package com.ralrolia.saas.kds.transform.fullfill.impl;

import com.ralrolia.saas.kds.covert.fulfill.StatisticsCovert;
import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import com.ralrolia.saas.kds.transform.fullfill.StatisticsTransform;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class StatisticsTransformImpl implements StatisticsTransform {


    @Override
    public List<StatisticsCountDTO> toStatisticsCountDTOs(List<StatisticsCountModel> list) {
        // Empty input returns ListUtil.empty(). Otherwise there is one DTO per model.
        if (CollectionUtil.isEmpty(list)) {
            return ListUtil.empty();
        }
        List<StatisticsCountDTO> statisticsCountDTOS = ListUtil.list(Boolean.FALSE);
        for (StatisticsCountModel statisticsCountModel : list) {
            statisticsCountDTOS.add(this.toStatisticsCountDTO(statisticsCountModel));
        }
        return statisticsCountDTOS;
    }

    @Override
    public StatisticsCountDTO toStatisticsCountDTO(StatisticsCountModel model) {
        // All field mapping is left to StatisticsCovert. This method is also what
        // OrderTransformImpl uses for each table's statistics.
        return StatisticsCovert.INSTANCE.covertToDto(model);
    }
}
