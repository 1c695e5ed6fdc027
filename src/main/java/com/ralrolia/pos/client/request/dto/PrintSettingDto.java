/*
 * Carries print settings as a plain bean with five Boolean flags and three Integer values;
 * multicolour is one of the Integers, not a flag. The accessors are hand-written and store values
 * as given, and Lombok adds only toString.
 */
package com.ralrolia.pos.client.request.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class PrintSettingDto {
    private Boolean counterfeit;
    private Boolean checkResulte;
    private Boolean labelReverse;
    /**
     * The shifts are boxed, so an unset shift is null, not 0, and no range is checked.
     */
    private Integer xLabelShifting;
    private Integer yLabelShifting;
    private Boolean printImage;
    private Integer multicolour;
    private Boolean checkState;

    public Integer getMulticolour() {
        return multicolour;
    }

    public void setMulticolour(Integer multicolour) {
        this.multicolour = multicolour;
    }

    public Boolean getLabelReverse() {
        return labelReverse;
    }

    public void setLabelReverse(Boolean labelReverse) {
        this.labelReverse = labelReverse;
    }

    /**
     * The lowercase x after get lets JavaBeans introspection name the property xLabelShifting,
     * matching the field. An uppercase X would make it XLabelShifting, since a name that starts
     * with two capitals is kept as is.
     */
    public Integer getxLabelShifting() {
        return xLabelShifting;
    }

    public void setxLabelShifting(Integer xLabelShifting) {
        this.xLabelShifting = xLabelShifting;
    }

    public Integer getyLabelShifting() {
        return yLabelShifting;
    }

    public void setyLabelShifting(Integer yLabelShifting) {
        this.yLabelShifting = yLabelShifting;
    }

    public Boolean getPrintImage() {
        return printImage;
    }

    public void setPrintImage(Boolean printImage) {
        this.printImage = printImage;
    }

    public Boolean getCounterfeit() {
        return counterfeit;
    }

    public void setCounterfeit(Boolean counterfeit) {
        this.counterfeit = counterfeit;
    }

    public Boolean getCheckResulte() {
        return checkResulte;
    }

    public void setCheckResulte(Boolean checkResulte) {
        this.checkResulte = checkResulte;
    }

    public Boolean getCheckState() {
        return checkState;
    }

    public void setCheckState(Boolean checkState) {
        this.checkState = checkState;
    }
}
