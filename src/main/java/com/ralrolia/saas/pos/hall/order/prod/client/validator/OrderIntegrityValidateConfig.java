/*
 * Holds the codes of the rules to skip for one validation run. A rule is skipped only if its code
 * was added, so a new config skips nothing, and adding a rule twice has the same effect as adding
 * it once.
 */
package com.ralrolia.saas.pos.hall.order.prod.client.validator;

import java.util.ArrayList;
import java.util.List;

public class OrderIntegrityValidateConfig {
    private final List<String> skipRuleList = new ArrayList<>();

    public void addSkipRule(OrderIntegrityValidateSkipRuleEnum skipRuleEnum) {
        this.skipRuleList.add(skipRuleEnum.getCode());
    }

    public boolean notSkip(OrderIntegrityValidateSkipRuleEnum skipRuleEnum) {
        return !this.skipRuleList.contains(skipRuleEnum.getCode());
    }
}
