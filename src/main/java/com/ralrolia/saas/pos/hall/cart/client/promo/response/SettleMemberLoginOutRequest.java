package com.ralrolia.saas.pos.hall.cart.client.promo.response;

import lombok.Data;

@Data
public class SettleMemberLoginOutRequest {
}
