/*
 * Generic envelope carrying a shop id and notify type together with a payload of any type.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event.notify;

import lombok.Data;

@Data
public class PrintNotifyMessageDTO<T> {

    private String shopId;

    private String notifyType;

    private T data;

}
