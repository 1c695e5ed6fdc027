package com.ralrolia.saas.pos.hall.order.cloud.client.service.request.order;

import lombok.Data;

@Data
public class QueryOrderRequest {
}
