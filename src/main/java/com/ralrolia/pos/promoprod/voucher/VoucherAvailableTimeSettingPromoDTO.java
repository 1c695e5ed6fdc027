/*
 * Serializable Lombok data holder whose only declared member is its serialization version id.
 */
package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

import java.io.Serializable;

@Data
public class VoucherAvailableTimeSettingPromoDTO implements Serializable {

    private static final long serialVersionUID = 1L;
}
