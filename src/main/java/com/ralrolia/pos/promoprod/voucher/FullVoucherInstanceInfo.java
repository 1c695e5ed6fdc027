/*
 * Pairs one voucher instance record with a member record in a single mutable Lombok bean.
 */
package com.ralrolia.pos.promoprod.voucher;

import com.ralrolia.pos.promoprod.member.SimpleMemberDTO;
import lombok.Data;

@Data
public class FullVoucherInstanceInfo {
    private VoucherInstanceInfo voucherInstanceInfo;
    private SimpleMemberDTO simpleMemberDTO;
}
