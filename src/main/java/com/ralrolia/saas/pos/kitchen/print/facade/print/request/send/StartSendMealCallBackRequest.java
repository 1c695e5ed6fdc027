package com.ralrolia.saas.pos.kitchen.print.facade.print.request.send;

import lombok.Data;

@Data
public class StartSendMealCallBackRequest {
}
