/*
 * Print checkout result held as three primitive booleans, each false until set, so an untouched
 * response reports no print success.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

public class PrintCheckOutResponse {

    private boolean printSuccess;

    private boolean promoConflict;

    private boolean hasAutoOrderLockTable;

    public boolean isPrintSuccess() {
        return printSuccess;
    }

    public void setPrintSuccess(boolean printSuccess) {
        this.printSuccess = printSuccess;
    }

    public boolean isPromoConflict() {
        return promoConflict;
    }

    public void setPromoConflict(boolean promoConflict) {
        this.promoConflict = promoConflict;
    }

    /**
     * The accessor name keeps the "has" prefix after "is" because it follows the field name
     * hasAutoOrderLockTable.
     */
    public boolean isHasAutoOrderLockTable() {
        return hasAutoOrderLockTable;
    }

    public void setHasAutoOrderLockTable(boolean hasAutoOrderLockTable) {
        this.hasAutoOrderLockTable = hasAutoOrderLockTable;
    }
}
