/*
 * Groups three CheckDishVO results, for combo, spice and box dishes, and each one carries its own
 * sold-out and dish name lists.
 */
package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.saas.pos.hall.cart.dto.ToString;

public class CheckRemoveAddedSpiceInfo extends ToString {

    /**
     * All three start null; the empty name lists exist only once a CheckDishVO has been created
     * and set here.
     */
    private CheckDishVO comboDishVO;
    private CheckDishVO spiceDishVO;
    private CheckDishVO boxDishVO;

    public CheckDishVO getComboDishVO() {
        return comboDishVO;
    }

    public void setComboDishVO(CheckDishVO comboDishVO) {
        this.comboDishVO = comboDishVO;
    }

    public CheckDishVO getSpiceDishVO() {
        return spiceDishVO;
    }

    public void setSpiceDishVO(CheckDishVO spiceDishVO) {
        this.spiceDishVO = spiceDishVO;
    }

    public CheckDishVO getBoxDishVO() {
        return boxDishVO;
    }

    public void setBoxDishVO(CheckDishVO boxDishVO) {
        this.boxDishVO = boxDishVO;
    }
}
