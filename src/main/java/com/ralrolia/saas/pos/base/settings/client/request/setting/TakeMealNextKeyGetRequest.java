package com.ralrolia.saas.pos.base.settings.client.request.setting;

import lombok.Data;

@Data
public class TakeMealNextKeyGetRequest {
}
