/*
 * Holds a device's token and sign; Lombok generates accessors, a builder and equality over these
 * two fields only.
 */
package com.ralrolia.saas.gw.auth.certificate;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

@Data
@SuperBuilder
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class DeviceCertificate {
    private String token;
    private String sign;
}
