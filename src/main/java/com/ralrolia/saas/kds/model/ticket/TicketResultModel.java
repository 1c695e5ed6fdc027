/*
 * Collects the output of building kitchen tickets: tickets keyed by order id, ticket items keyed
 * by a sku string, and running lists of tickets and fulfil codes. Callers fill it through the put
 * and add methods; the two maps keep the first value stored for a key, while the lists keep every
 * entry in call order.
 */
package com.ralrolia.saas.kds.model.ticket;

import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeModel;
import com.ralrolia.saas.kds.model.fulfill.fulfillcode.FulfillCodeRelModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketItemModel;
import com.ralrolia.saas.kds.model.printer.KdsTicketModel;
import com.ralrolia.saas.pos.common.util.BooleanUtil;
import com.ralrolia.saas.kds.prod.common.util.ListUtil;
import lombok.Data;
import lombok.ToString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@ToString
public class TicketResultModel {

    private Map<String, KdsTicketModel> mapTicketByOrder = new HashMap<>();

    private Map<String, KdsTicketItemModel> mapTicketItem = new HashMap<>();

    private List<KdsTicketModel> kdsTicketModels = ListUtil.list(false);

    private List<FulfillCodeModel> fulfillCodeModels = ListUtil.list(false);

    private List<FulfillCodeRelModel> fulfillCodeRelModels = ListUtil.list(false);

    /**
     * A later call with an order id already present leaves the stored ticket unchanged.
     */
    public void putTicketByOrder(String orderId, KdsTicketModel kdsTicketModel) {
        if (BooleanUtil.isFalse(mapTicketByOrder.containsKey(orderId))) {
            mapTicketByOrder.put(orderId, kdsTicketModel);
        }
    }

    public void putTicketItem(String skus, KdsTicketItemModel kdsTicketItemModel) {
        if (BooleanUtil.isFalse(mapTicketItem.containsKey(skus))) {
            mapTicketItem.put(skus, kdsTicketItemModel);
        }
    }

    public void addTicketModels(KdsTicketModel kdsTicketModel) {
        kdsTicketModels.add(kdsTicketModel);
    }

    /**
     * Both lists grow together, so index i of each list pairs a code with its relation.
     */
    public void addFulfillCode(FulfillCodeModel fulfillCodeModel, FulfillCodeRelModel fulfillCodeRelModel) {
        fulfillCodeModels.add(fulfillCodeModel);
        fulfillCodeRelModels.add(fulfillCodeRelModel);
    }
}
