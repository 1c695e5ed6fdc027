package com.ralrolia.saas.pos.hall.cart.facade.request.print;

import lombok.Data;

@Data
public class CartPrintPreEvaluateReceiptRequest {
}
