/*
 * Holds a priority check's result: fulfilment tickets and modified task flows. Lombok @Data
 * generates accessors, equals and hashCode, and both lists start initialised rather than null.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.model.order.TaskFlowModel;
import com.ralrolia.saas.kds.model.printer.FulfillTicketModel;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;

import java.util.List;

@Data
public class CheckPriorityResultModel {
    private List<FulfillTicketModel> fulfillTicketModels = ListUtil.list(false);
    private List<TaskFlowModel> modifyTastFlows = ListUtil.list(false);
}
