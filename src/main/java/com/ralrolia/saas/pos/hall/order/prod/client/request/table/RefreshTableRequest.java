package com.ralrolia.saas.pos.hall.order.prod.client.request.table;

import lombok.Data;

@Data
public class RefreshTableRequest {
}
