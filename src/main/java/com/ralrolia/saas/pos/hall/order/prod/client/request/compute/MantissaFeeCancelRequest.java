package com.ralrolia.saas.pos.hall.order.prod.client.request.compute;

import lombok.Data;

@Data
public class MantissaFeeCancelRequest {
}
