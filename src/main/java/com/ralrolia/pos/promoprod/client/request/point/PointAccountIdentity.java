/*
 * Four string keys, nested as the account identity in the other point requests.
 */
package com.ralrolia.pos.promoprod.client.request.point;

import lombok.Data;

@Data
public class PointAccountIdentity {
    private String brandId;
    private String cardId;
    private String customerId;
    private String sceneCode;
}
