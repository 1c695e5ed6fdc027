package com.ralrolia.saas.pos.hall.order.prod.client.request.qr;

import lombok.Data;

@Data
public class QrPayingQueryFlagRequest {
}
