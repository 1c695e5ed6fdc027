/*
 * Holds a member store fee and its count, both starting at zero.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class MemberStoreInfo {
    private Long memberStoreFee = 0L;
    private Long memberStoreNum = 0L;
}
