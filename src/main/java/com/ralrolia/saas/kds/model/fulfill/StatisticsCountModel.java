/*
 * Accumulates display counters such as dine-in, take-out, packed, urgent, urging, warning,
 * finished, in-progress, expedited, waiting-call, to-process and waiting-for-weight amounts as
 * BigDecimal totals. Callers build a fresh instance and feed quantities through the add methods,
 * which skip null input. Lombok generates only the getters here, and each setter is written out by
 * hand.
 */
package com.ralrolia.saas.kds.model.fulfill;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;
import lombok.Getter;
import lombok.NoArgsConstructor;

import java.math.BigDecimal;

@NoArgsConstructor
@Getter
public class StatisticsCountModel {

    /**
     * Every counter starts at zero, so the first add on a fresh instance works without a null
     * check on the field.
     */
    private BigDecimal forHereNum = BigDecimal.ZERO;
    private BigDecimal takeOutNum = BigDecimal.ZERO;
    private BigDecimal packNum = BigDecimal.ZERO;
    private BigDecimal urgentNum = BigDecimal.ZERO;
    private BigDecimal warnNum = BigDecimal.ZERO;
    private BigDecimal urgingNum = BigDecimal.ZERO;
    private BigDecimal finishNum = BigDecimal.ZERO;
    private BigDecimal fulfillingNum = BigDecimal.ZERO;
    private BigDecimal expeditedNum = BigDecimal.ZERO;
    private BigDecimal waitCallNum = BigDecimal.ZERO;
    private BigDecimal forProcessNum = BigDecimal.ZERO;
    private BigDecimal waitForWeightNum = BigDecimal.ZERO;

    /**
     * A null argument leaves the total unchanged. Otherwise the sum is stored as a new BigDecimal.
     * For example, adding 2, then null, then 1.5 to zero gives 3.5.
     */
    public void addForHereNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.forHereNum = this.forHereNum.add(num);
    }

    public void addTakeOutNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.takeOutNum = this.takeOutNum.add(num);
    }

    public void addPackNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.packNum = this.packNum.add(num);
    }

    public void addUrgentNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.urgentNum = this.urgentNum.add(num);
    }

    public void addUrgingNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.urgingNum = this.urgingNum.add(num);
    }

    public void addWarnNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.warnNum = this.warnNum.add(num);
    }

    public void addExpeditedNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.expeditedNum = this.expeditedNum.add(num);
    }

    public void addWaitCallNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.waitCallNum = this.waitCallNum.add(num);
    }

    public void addForProcessNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.forProcessNum = this.forProcessNum.add(num);
    }

    public void addWaitForWeightNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        this.waitForWeightNum = this.waitForWeightNum.add(num);
    }

    /**
     * This goes through the getter and setter rather than the field, but the result is the same as
     * the other add methods: the old total plus num.
     */
    public void addFinishNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        setFinishNum(getFinishNum().add(num));
    }

    public void addFulfillingNum(BigDecimal num) {
        if (ObjectUtil.isNull(num)) {
            return;
        }
        setFulfillingNum(getFulfillingNum().add(num));
    }

    /**
     * The setters accept null. After a null is set, the matching add method throws a
     * NullPointerException on its next non-null argument, because it calls add on the stored
     * value.
     */
    public void setForHereNum(BigDecimal forHereNum) {
        this.forHereNum = forHereNum;
    }

    public void setTakeOutNum(BigDecimal takeOutNum) {
        this.takeOutNum = takeOutNum;
    }

    public void setPackNum(BigDecimal packNum) {
        this.packNum = packNum;
    }

    public void setUrgentNum(BigDecimal urgentNum) {
        this.urgentNum = urgentNum;
    }

    public void setWarnNum(BigDecimal warnNum) {
        this.warnNum = warnNum;
    }

    public void setUrgingNum(BigDecimal urgingNum) {
        this.urgingNum = urgingNum;
    }

    public void setFinishNum(BigDecimal finishNum) {
        this.finishNum = finishNum;
    }

    public void setFulfillingNum(BigDecimal fulfillingNum) {
        this.fulfillingNum = fulfillingNum;
    }

    public void setExpeditedNum(BigDecimal expeditedNum) {
        this.expeditedNum = expeditedNum;
    }

    public void setWaitCallNum(BigDecimal waitCallNum) {
        this.waitCallNum = waitCallNum;
    }

    public void setForProcessNum(BigDecimal forProcessNum) {
        this.forProcessNum = forProcessNum;
    }

    public void setWaitForWeightNum(BigDecimal waitForWeightNum) {
        this.waitForWeightNum = waitForWeightNum;
    }
}
