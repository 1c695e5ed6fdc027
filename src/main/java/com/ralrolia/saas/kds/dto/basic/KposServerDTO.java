/*
 * Holds the kpos server IP addresses as an array, which the accessors pass by reference.
 */
package com.ralrolia.saas.kds.dto.basic;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString(callSuper = true)
public class KposServerDTO {
    /**
     * kpos ip
     */
    @Getter
    @Setter
    private String[] serverIp;
}
