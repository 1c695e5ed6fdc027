/*
 * Holds one master/slave status enum value; Lombok generates the accessors.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.enums.MasterSlaveStatusEnum;
import lombok.Data;

@Data
public class MasterSlaveStatusResponse {
    private MasterSlaveStatusEnum statusEnum;

}
