/*
 * Copies twelve counters from a statistics count model into a new DTO, one getter-setter pair per
 * counter, and returns null for a null model.
 */
package com.ralrolia.saas.kds.covert.fulfill;

import com.ralrolia.saas.kds.dto.fulfill.StatisticsCountDTO;
import com.ralrolia.saas.kds.model.fulfill.StatisticsCountModel;

public class StatisticsCovertImpl implements StatisticsCovert {
    @Override
    public StatisticsCountDTO covertToDto(StatisticsCountModel statisticsCount) {
        if ( statisticsCount == null ) {
            return null;
        }

        StatisticsCountDTO statisticsCountDTO = new StatisticsCountDTO();

        // Every counter is copied as it stands, with no defaulting, so a counter unset in the
        // model stays unset in the DTO; a counter added to both classes needs its own line here to
        // be carried over.
        statisticsCountDTO.setForHereNum( statisticsCount.getForHereNum() );
        statisticsCountDTO.setTakeOutNum( statisticsCount.getTakeOutNum() );
        statisticsCountDTO.setPackNum( statisticsCount.getPackNum() );
        statisticsCountDTO.setUrgentNum( statisticsCount.getUrgentNum() );
        statisticsCountDTO.setWarnNum( statisticsCount.getWarnNum() );
        statisticsCountDTO.setUrgingNum( statisticsCount.getUrgingNum() );
        statisticsCountDTO.setFinishNum( statisticsCount.getFinishNum() );
        statisticsCountDTO.setFulfillingNum( statisticsCount.getFulfillingNum() );
        statisticsCountDTO.setExpeditedNum( statisticsCount.getExpeditedNum() );
        statisticsCountDTO.setWaitCallNum( statisticsCount.getWaitCallNum() );
        statisticsCountDTO.setForProcessNum( statisticsCount.getForProcessNum() );
        statisticsCountDTO.setWaitForWeightNum( statisticsCount.getWaitForWeightNum() );

        return statisticsCountDTO;
    }
}
