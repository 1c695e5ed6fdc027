package com.ralrolia.saas.pos.base.settings.dto.bizsetting.mustdish;

import lombok.Data;

@Data
public class EffectiveTimeSyncDto {
}
