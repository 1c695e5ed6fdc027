/*
 * Holds two Boolean switches for accepting orders, one general and one for orders that add dishes.
 * Both are nullable wrappers, so an unset switch is neither true nor false and must be
 * null-checked before unboxing.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

public class MobileShopAcceptOrderDTO {

    private Boolean addDishAutoAccept;

    private Boolean autoAccept;

    public void setAddDishAutoAccept(Boolean addDishAutoAccept) {
        this.addDishAutoAccept = addDishAutoAccept;
    }

    public void setAutoAccept(Boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    @java.lang.Override
    public String toString() {
        return "MobileShopAcceptOrderDTO(super=" + super.toString() + ", autoAccept=" + this.getAutoAccept() + ", addDishAutoAccept=" + this.getAddDishAutoAccept() + ")";
    }

    public Boolean getAutoAccept() {
        return this.autoAccept;
    }

    public Boolean getAddDishAutoAccept() {
        return this.addDishAutoAccept;
    }


}
