/*
 * Groups string identifiers into sets by dish kind: dishes to remove, single dishes, combo
 * sub-items, combos, packaging boxes and boxes sold on their own. Every field is null until set,
 * and each setter stores the given set itself, so changes made through a getter's result are seen
 * by every holder of that set.
 */
package com.ralrolia.saas.pos.hall.cart.dto.item;

import java.util.Set;

public class CheckRemoveAddedSpiceDTO {
    //需移除的SPICE菜品
    private Set<String> spiceDish;
    //单品
    private Set<String> singleDish;
    //套餐子商品
    private Set<String> comboSubDish;
    //套餐
    private Set<String> comboDish;
    //包装盒
    private Set<String> boxDish;
    //包装盒（单独销售商品）
    private Set<String> boxSingleDish;

    /**
     * Returns null if setSpiceDish was never called, so callers must check before iterating.
     */
    public Set<String> getSpiceDish() {
        return spiceDish;
    }

    public void setSpiceDish(Set<String> spiceDish) {
        this.spiceDish = spiceDish;
    }

    public Set<String> getSingleDish() {
        return singleDish;
    }

    public void setSingleDish(Set<String> singleDish) {
        this.singleDish = singleDish;
    }

    public Set<String> getComboSubDish() {
        return comboSubDish;
    }

    public void setComboSubDish(Set<String> comboSubDish) {
        this.comboSubDish = comboSubDish;
    }

    public Set<String> getComboDish() {
        return comboDish;
    }

    public void setComboDish(Set<String> comboDish) {
        this.comboDish = comboDish;
    }

    public Set<String> getBoxDish() {
        return boxDish;
    }

    public void setBoxDish(Set<String> boxDish) {
        this.boxDish = boxDish;
    }

    public Set<String> getBoxSingleDish() {
        return boxSingleDish;
    }

    public void setBoxSingleDish(Set<String> boxSingleDish) {
        this.boxSingleDish = boxSingleDish;
    }
}
