/*
 * Wraps a list of fulfillment notifications; Lombok generates the getter, and the setter stores
 * the given list as is.
 */
package com.ralrolia.saas.kds.dto.fulfill.notify;

import lombok.Getter;

import java.util.List;

@Getter
public class FulfillNotifyListDTO {
    private List<FulfillNotifyDTO> notifyList;

    public void setNotifyList(List<FulfillNotifyDTO> notifyList) {
        this.notifyList = notifyList;
    }
}
