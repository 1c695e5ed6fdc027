/*
 * Declares the mapping from statistics count models to DTOs; INSTANCE is obtained once through
 * MapStruct's Mappers.getMapper.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;

import org.mapstruct.factory.Mappers;

public interface StatisticsCovert {

    StatisticsCovert INSTANCE = Mappers.getMapper(StatisticsCovert.class);

    StatisticsCountDTO covertToDto(StatisticsCountModel model);
}
