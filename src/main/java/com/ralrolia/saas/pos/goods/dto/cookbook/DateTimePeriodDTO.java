/*
 * Describes when something applies: a start and end date as strings, weekly and daily time
 * periods, time-period prices, and a cycle menu name. It implements Serializable, so Java
 * serialization of a filled instance succeeds only if the lists and their element types are
 * serializable too.
 */
package com.ralrolia.saas.pos.goods.dto.cookbook;

import java.io.Serializable;
import java.util.List;

public class DateTimePeriodDTO implements Serializable {
    /**
     * Dates stay as strings with no parsing or format check, so nothing here enforces that
     * startDate comes before endDate.
     */
    private String startDate;
    private String endDate;
    private List<WeekTimePeriodDTO> weekTimePeriodList;
    /**
     * The element type is DayTimePeriodDTO, but the field and its accessors use the name
     * dayTimePeriodProdList, and that name is the bean property name.
     */
    private List<DayTimePeriodDTO> dayTimePeriodProdList;
    private List<TimePeriodPriceDTO> timePeriodPriceList;
    private String cycleMenuName;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<WeekTimePeriodDTO> getWeekTimePeriodList() {
        return weekTimePeriodList;
    }

    public void setWeekTimePeriodList(List<WeekTimePeriodDTO> weekTimePeriodList) {
        this.weekTimePeriodList = weekTimePeriodList;
    }

    public List<DayTimePeriodDTO> getDayTimePeriodProdList() {
        return dayTimePeriodProdList;
    }

    public void setDayTimePeriodProdList(List<DayTimePeriodDTO> dayTimePeriodProdList) {
        this.dayTimePeriodProdList = dayTimePeriodProdList;
    }

    public List<TimePeriodPriceDTO> getTimePeriodPriceList() {
        return timePeriodPriceList;
    }

    public void setTimePeriodPriceList(List<TimePeriodPriceDTO> timePeriodPriceList) {
        this.timePeriodPriceList = timePeriodPriceList;
    }

    public String getCycleMenuName() {
        return cycleMenuName;
    }

    public void setCycleMenuName(String cycleMenuName) {
        this.cycleMenuName = cycleMenuName;
    }
}
