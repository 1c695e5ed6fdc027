package com.ralrolia.saas.pos.hall.order.prod.client.request.check;

import lombok.Data;

@Data
public class OrderCheckQueryOrderNoRequest {
}
