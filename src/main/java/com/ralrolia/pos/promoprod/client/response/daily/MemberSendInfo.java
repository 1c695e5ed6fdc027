/*
 * Holds a member send total fee and its count, both starting at zero.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class MemberSendInfo {
    private Long memberSendTotalFee = 0L;
    private Long memberSendNum = 0L;
}
