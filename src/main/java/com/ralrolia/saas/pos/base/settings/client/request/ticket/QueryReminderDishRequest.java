/*
 * Request payload holding a list of dish ids, whose getter and setter store and return the same
 * list reference with no copying or checks.
 */
package com.ralrolia.saas.pos.base.settings.client.request.ticket;

import com.ralrolia.saas.pos.common.base.BaseRequest;

import java.util.List;

public class QueryReminderDishRequest extends BaseRequest {
    private List<String> dishIdList;

    public List<String> getDishIdList() {
        return dishIdList;
    }

    public void setDishIdList(List<String> dishIdList) {
        this.dishIdList = dishIdList;
    }
}
