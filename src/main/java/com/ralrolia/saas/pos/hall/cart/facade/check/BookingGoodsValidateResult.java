/*
 * Collects booking goods found during validation into three lists, for changed goods, goods with
 * changed attributes and goods stopped from sale. Callers fill the lists with the add methods and
 * read them back through the getters.
 */
package com.ralrolia.saas.pos.hall.cart.facade.check;

import java.util.ArrayList;
import java.util.List;

public class BookingGoodsValidateResult {
    /**
     * All three lists start empty, so a fresh result reports no problems and its getters return
     * empty lists rather than null.
     */
    private List<BookingGoodsQuantityDTO> goodChangeList = new ArrayList<>();
    private List<BookingGoodsQuantityDTO> goodAttrChangeList = new ArrayList<>();
    private List<BookingGoodsQuantityDTO> goodStopSellList = new ArrayList<>();

    public List<BookingGoodsQuantityDTO> getGoodChangeList() {
        return goodChangeList;
    }

    /**
     * The setters store the given reference as is, and that reference may be null. A later add
     * call then replaces a null list with a new empty one before adding.
     */
    public void setGoodChangeList(List<BookingGoodsQuantityDTO> goodChangeList) {
        this.goodChangeList = goodChangeList;
    }

    public List<BookingGoodsQuantityDTO> getGoodAttrChangeList() {
        return goodAttrChangeList;
    }

    public void setGoodAttrChangeList(List<BookingGoodsQuantityDTO> goodAttrChangeList) {
        this.goodAttrChangeList = goodAttrChangeList;
    }

    public List<BookingGoodsQuantityDTO> getGoodStopSellList() {
        return goodStopSellList;
    }

    public void setGoodStopSellList(List<BookingGoodsQuantityDTO> goodStopSellList) {
        this.goodStopSellList = goodStopSellList;
    }

    /**
     * This adds one item even when it is null. If setGoodChangeList(null) was called earlier, a
     * new list is created first, so the add does not throw.
     */
    public void addGoodChange(BookingGoodsQuantityDTO goodChange){
        if(goodChangeList == null) {
            goodChangeList = new ArrayList<>();
        }
        goodChangeList.add(goodChange);
    }
    public void addGoodAttrChange(BookingGoodsQuantityDTO goodAttrChange){
        if (this.goodAttrChangeList == null) {
            goodAttrChangeList = new ArrayList<>();
        }
        goodAttrChangeList.add(goodAttrChange);
    }
    public void addGoodStopSell(BookingGoodsQuantityDTO goodStopSell){
        if (this.goodStopSellList == null) {
            goodStopSellList = new ArrayList<>();
        }
        goodStopSellList.add(goodStopSell);
    }
    /**
     * The list overloads return without change when given a null list. For a non-null list they
     * append every element in order, including duplicates and null elements. For example, passing
     * [a, b] to a result that already holds [a] gives [a, a, b].
     */
    public void addGoodChange(List<BookingGoodsQuantityDTO> goodChanges){
        if(goodChanges == null) {return;}
        if(goodChangeList == null) {
            goodChangeList = new ArrayList<>();
        }
        goodChangeList.addAll(goodChanges);
    }
    public void addGoodAttrChange(List<BookingGoodsQuantityDTO> goodAttrChanges){
        if(goodAttrChanges == null) {return;}
        if (this.goodAttrChangeList == null) {
            goodAttrChangeList = new ArrayList<>();
        }
        goodAttrChangeList.addAll(goodAttrChanges);
    }
    public void addGoodStopSell(List<BookingGoodsQuantityDTO> goodStopSells){
        if(goodStopSells == null) {return;}
        if (this.goodStopSellList == null) {
            goodStopSellList = new ArrayList<>();
        }
        goodStopSellList.addAll(goodStopSells);
    }


}
