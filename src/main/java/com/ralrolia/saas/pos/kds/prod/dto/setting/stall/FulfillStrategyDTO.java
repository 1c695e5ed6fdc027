/*
 * Wraps the list of per-stall order strategies; without @ToString, printing it shows only Object's
 * default class-and-hash form.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.stall;

import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
public class FulfillStrategyDTO {

    /**
     * 档口下单策略
     */
    private List<StallStrategyDTO> stallStrategyList;
}
