/*
 * Describes a date range with either weekday-based or daily time windows and the prices tied to
 * them, and answers whether a given moment falls inside. Dates are kept as yyyy-MM-dd strings and
 * window times as HH:mm strings, and they are parsed again on every check rather than cached.
 * isValid and isEnd test the date range, while queryTimePeriod finds the first matching window and
 * wraps it, together with the range and the price list, in a TimePeriodSpuModel.
 */
package com.ralrolia.saas.pos.goods.model.associate;

import com.ralrolia.saas.pos.common.time.DateCompareUtils;
import com.ralrolia.saas.pos.common.time.DateUtils;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @Description 时间段标签model
 */
public class DateTimePeriodModel implements Serializable {

    public static final String CYCLE_MENU_NAME_COLUMN = "cycleMenuName";

    /**
     * 开始日期
     */
    private String startDate;
    /**
     * 结束日期
     */
    private String endDate;

    /**
     * 星期模式时间段配置
     */
    private List<WeekTimePeriodModel> weekTimePeriodModelList;

    /**
     * 天模式时间段配置
     */
    private List<DayTimePeriodModel> dayTimePeriodProdModelList;

    /**
     * 时间段对应售价
     */
    private List<TimePeriodPriceModel> timePeriodPriceModelList;

    private Map<String,Object> extMap;

    public void setDayTimePeriodProdModelList(List<DayTimePeriodModel> dayTimePeriodProdModelList) {
        this.dayTimePeriodProdModelList = dayTimePeriodProdModelList;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExtMap(Map<String, Object> extMap) {
        this.extMap = extMap;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTimePeriodPriceModelList(List<TimePeriodPriceModel> timePeriodPriceModelList) {
        this.timePeriodPriceModelList = timePeriodPriceModelList;
    }

    public void setWeekTimePeriodModelList(List<WeekTimePeriodModel> weekTimePeriodModelList) {
        this.weekTimePeriodModelList = weekTimePeriodModelList;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Map<String, Object> getExtMap() {
        return extMap;
    }

    public List<WeekTimePeriodModel> getWeekTimePeriodModelList() {
        return weekTimePeriodModelList;
    }

    public List<DayTimePeriodModel> getDayTimePeriodProdModelList() {
        return dayTimePeriodProdModelList;
    }

    public List<TimePeriodPriceModel> getTimePeriodPriceModelList() {
        return timePeriodPriceModelList;
    }

    /**
     * Parses both bounds with the yyyy-MM-dd pattern on every call and leaves the range test
     * itself to DateCompareUtils.inDays.
     */
    public boolean isValid(Date date) {
        Date start = DateUtils.parseDate(startDate, "yyyy-MM-dd");
        Date end = DateUtils.parseDate(endDate, "yyyy-MM-dd");
        return DateCompareUtils.inDays(date, start, end);
    }

    /**
     * Turns the given moment and the parsed endDate into Calendar values and compares them by day
     * through DateCompareUtils.afterDay; startDate plays no part here.
     */
    public boolean isEnd(Date date) {
        Calendar calendar = DateUtils.toCalendar(date);
        Calendar endDateTime = DateUtils.toCalendar(DateUtils.parseDate(endDate, "yyyy-MM-dd"));
        return DateCompareUtils.afterDay(calendar, endDateTime);
    }

    /**
     * Returns the window whose time range contains the given moment, or null when no window
     * matches or both window lists are null or empty.
     */
    public TimePeriodSpuModel queryTimePeriod(Date date) {
        // The weekly list takes precedence: once it has any entries, the daily list is never
        // checked, even if no weekly window matches the date.
        if (CollectionUtil.isNotEmpty(weekTimePeriodModelList)) {
            // The weekday number of the date is looked up in each window's weeks collection with
            // contains.
            int week = DateCompareUtils.formatWeekInteger(date);
            for (WeekTimePeriodModel weekTimePeriodModel : weekTimePeriodModelList) {
                if (weekTimePeriodModel.getWeeks().contains(week)) {
                    // Window bounds are HH:mm strings, such as 11:00 and 14:00, that are parsed
                    // into Dates and checked against the moment by
                    // DateCompareUtils.inTimePreciseMin.
                    Date start = DateUtils.parseDate(weekTimePeriodModel.getStartTime(), "HH:mm");
                    Date end = DateUtils.parseDate(weekTimePeriodModel.getEndTime(), "HH:mm");
                    boolean inTime = DateCompareUtils.inTimePreciseMin(date, start, end);
                    // The loop returns at the first hit, so list order decides which window wins
                    // when windows overlap.
                    if (inTime) {
                        return buildTimePeriodSpuModel(weekTimePeriodModel);
                    }
                }
            }
        } else if (CollectionUtil.isNotEmpty(dayTimePeriodProdModelList)) {
            for (DayTimePeriodModel dayTimePeriodModel : dayTimePeriodProdModelList) {
                Date start = DateUtils.parseDate(dayTimePeriodModel.getStartTime(), "HH:mm");
                Date end = DateUtils.parseDate(dayTimePeriodModel.getEndTime(), "HH:mm");
                boolean inTime = DateCompareUtils.inTimePreciseMin(date, start, end);
                if (inTime) {
                    return buildTimePeriodSpuModel(dayTimePeriodModel);
                }
            }
        }
        return null;
    }

    /**
     * Pairs the matched window's start and end times with this model's date range and its whole
     * price list; the list is not narrowed to the matched window.
     */
    private TimePeriodSpuModel buildTimePeriodSpuModel(ITimePeriod timePeriod) {
        return new TimePeriodSpuModel(startDate, endDate, timePeriod.getStartTime(), timePeriod.getEndTime(), timePeriodPriceModelList);
    }
}
