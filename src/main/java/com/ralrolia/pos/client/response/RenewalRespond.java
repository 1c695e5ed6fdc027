/*
 * Adds a DeviceExpireDTO to BooleanRespond; Lombok's toString also prints the inherited parent
 * fields.
 */
package com.ralrolia.pos.client.response;

import com.ralrolia.pos.client.domain.DeviceExpireDTO;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 续费返回
 */
@Getter
@Setter
@ToString(callSuper = true)
public class RenewalRespond extends BooleanRespond{

    private DeviceExpireDTO contractInfo;

}
