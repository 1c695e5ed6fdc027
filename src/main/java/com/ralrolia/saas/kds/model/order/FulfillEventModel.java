/*
 * Accumulates speech events, ticket events and stall ids in one Lombok data holder so they can be
 * passed on together. The single-item add methods drop a null argument. The list variants ignore a
 * null or empty list, but they copy any elements they are given. The event lists keep insertion
 * order and may hold duplicates. Stall ids go into a set, where repeats collapse.
 */
package com.ralrolia.saas.kds.model.order;

import com.ralrolia.saas.kds.model.printer.TicketEventModel;
import com.ralrolia.saas.kds.model.speech.SpeechEventModel;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import lombok.Data;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@Data
public class FulfillEventModel {
    List<SpeechEventModel> speechEvents = new ArrayList<>();
    List<TicketEventModel> ticketEvents = new ArrayList<>();

    /**
     * Adding stall ids 3, 5 and then 3 again leaves only {3, 5}.
     */
    Set<Long> allocationEventStallIdSet = new HashSet<>();

    public void addAllocationEventStallId(List<Long> stallIds){
        if (CollectionUtil.isNotEmpty(stallIds)){
            allocationEventStallIdSet.addAll(stallIds);
        }
    }

    public void addSpeechEvent(SpeechEventModel speechEventModel) {
        if (speechEventModel != null) {
            speechEvents.add(speechEventModel);
        }
    }

    public void addSpeechEventList(List<SpeechEventModel> speechEventModelList) {
        if (CollectionUtil.isNotEmpty(speechEventModelList)) {
            speechEvents.addAll(speechEventModelList);
        }
    }

    public void addTicketEvent(TicketEventModel ticketEventModel) {
        if (ticketEventModel != null) {
            ticketEvents.add(ticketEventModel);
        }
    }

    public void addTicketEventList(List<TicketEventModel> ticketEventModelList) {
        if (CollectionUtil.isNotEmpty(ticketEventModelList)) {
            ticketEvents.addAll(ticketEventModelList);
        }
    }
}
