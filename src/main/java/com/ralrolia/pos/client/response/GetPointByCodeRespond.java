/*
 * Returns the remaining points; remainCount is an Integer, so it may be null.
 */
package com.ralrolia.pos.client.response;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class GetPointByCodeRespond {

    /**
     * 剩余积分
     */
    private Integer remainCount;

}
