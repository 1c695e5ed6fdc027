/*
 * Carries the whole receipt content as a single string.
 */
package com.ralrolia.saas.pos.kitchen.print.dto.event;

import lombok.Data;

@Data
public class HandoverV2DTO extends BaseMessageDTO {

    /** 小票内容 **/
    private String printData;
}
