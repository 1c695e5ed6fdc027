/*
 * Setting config holding which dishes trigger a ticket reminder and which do not, plus an init
 * flag, under the common setting-config base.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;

import java.util.List;

public class DishRelateTicketReminderDTO extends AbstractSettingConfig {
    /**
     * A primitive boolean, so it reads false until set, while both lists stay null until assigned.
     */
    private boolean init;
    private List<String> reminderDishList;
    private List<String> unReminderDishList;

    public boolean isInit() {
        return init;
    }

    public void setInit(boolean init) {
        this.init = init;
    }

    public List<String> getReminderDishList() {
        return reminderDishList;
    }

    public void setReminderDishList(List<String> reminderDishList) {
        this.reminderDishList = reminderDishList;
    }

    public List<String> getUnReminderDishList() {
        return unReminderDishList;
    }

    public void setUnReminderDishList(List<String> unReminderDishList) {
        this.unReminderDishList = unReminderDishList;
    }

    /**
     * Applies no checks, so null or empty reminder lists and any init value pass validation.
     */
    @Override
    public void paramValidate() {

    }
}
