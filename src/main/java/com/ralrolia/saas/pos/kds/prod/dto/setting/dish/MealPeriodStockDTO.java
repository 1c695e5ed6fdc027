/*
 * Serves as one entry of the meal-period stock list in KdsDishStockDTO; its times and quantities
 * are Strings, with no format enforced here.
 */
package com.ralrolia.saas.pos.kds.prod.dto.setting.dish;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class MealPeriodStockDTO {
    private String mealPeriodId;
    private String mealPeriodName;
    private String mealPeriodStartTime;
    private String mealPeriodEndTime;
    private String mealPeriodTotalDecimal;
    private String mealPeriodResidualDecimal;
}
