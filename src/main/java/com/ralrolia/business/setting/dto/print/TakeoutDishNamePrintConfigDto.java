/*
 * Holds the takeout printing switch for using the dine-in dish name, and the ticket groups for
 * which takeout dish-name printing is enabled.
 */
package com.ralrolia.business.setting.dto.print;

import java.util.List;

public class TakeoutDishNamePrintConfigDto {

    // 是否使用堂食菜名打印
    private boolean printUsingDinnerDishName;
    // 启用外卖菜名打印的票据分组
    private List<String> ticketGroups;

    public boolean isPrintUsingDinnerDishName() {
        return printUsingDinnerDishName;
    }

    public void setPrintUsingDinnerDishName(boolean printUsingDinnerDishName) {
        this.printUsingDinnerDishName = printUsingDinnerDishName;
    }

    /**
     * Returns the live list, or null if it was never set.
     */
    public List<String> getTicketGroups() {
        return ticketGroups;
    }

    public void setTicketGroups(List<String> ticketGroups) {
        this.ticketGroups = ticketGroups;
    }
}
