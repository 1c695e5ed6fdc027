/*
 * Groups the real, member and card store figures; each nested part stays null until set.
 */
package com.ralrolia.pos.promoprod.client.response.daily;

import lombok.Data;

@Data
public class RealStoreDTO {
    private RealStoreInfo realStoreInfo;
    private MemberStoreInfo memberStoreInfo;
    private CardStoreInfo cardStoreInfo;
}
