package com.ralrolia.saas.pos.hall.order.prod.client.request.task;

import lombok.Data;

@Data
public class CreateOrderTaskReq {
}
