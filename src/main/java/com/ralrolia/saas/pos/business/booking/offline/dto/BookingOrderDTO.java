/*
 * Holds one booking order as a mutable bean: its number, status and source codes, timing, party
 * size, customer contact, tables, member, pre-ordered dishes, deposit, period slots,
 * table-occupancy counts and staff names. Each field is set and read directly, with no checks,
 * defaults or derived values, so any field stays null until a caller sets it. toString lists every
 * field for logging.
 */
package com.ralrolia.saas.pos.business.booking.offline.dto;

import com.ralrolia.saas.pos.hall.cart.client.request.dto.MemberInfoDTO;
import com.ralrolia.saas.pos.business.booking.offline.dto.bookingbanquettype.ShopBookBanquetTypeDTO;
import com.ralrolia.saas.pos.business.booking.offline.dto.deposit.BookingOrderDepositInfoDto;
import com.ralrolia.saas.pos.business.booking.offline.dto.preorderdish.BookingOrderPreOrderDishInfoDto;

import java.util.Date;
import java.util.List;

/**
 * There is no equals or hashCode override, so two instances with identical fields compare unequal
 * and count as distinct keys in hash-based collections.
 */
public class BookingOrderDTO {
    /**
     * The order number is a plain string with no format check; it is the first field toString
     * prints.
     */
    private String bookingOrderNo;
    /**
     * 预约订单状态
     *
     * @see com.ralrolia.saas.pos.business.booking.offline.constants.BookingOrderStatusEnum
     */
    private String status;
    /**
     * 预约订单来源
     *
     * @see BookingOrderSourceEnum
     */
    private String source;
    /**
     * 就餐时间
     */
    private Date dinnerTime;
    /**
     * 餐桌数量
     */
    private Integer tableNum;
    /**
     * 预约人数
     */
    private Integer dinersNum;
    /**
     * customerName, customerSex and customerPhone are independent strings. Nothing here requires
     * them to be set together or checks the phone format, and all three appear as stored in
     * toString output.
     */
    private String customerName;
    /**
     * 预约人性别
     *
     * @see SexEnum
     */
    private String customerSex;
    private String customerPhone;
    /**
     * Free text, stored exactly as given.
     */
    private String note;
    /**
     * cancelTime and cancelReason are set separately, so a record may carry one without the other,
     * and nothing here ties either of them to status.
     */
    private Date cancelTime;
    private String cancelReason;
    /**
     * confirmArrivalTime is a Date while arrivalTime further down is a String, so the two cannot
     * be compared without parsing the string.
     */
    private Date confirmArrivalTime;
    private Date overdueTime;
    /**
     * The tables list is stored and returned as the same reference. tableNum is a separate Integer
     * and is not derived from this list's size, so the two can disagree, for example two entries
     * here while tableNum is 3.
     */
    private List<BookingTableDTO> bookingTables;
    /**
     * 预订会员信息
     */
    private MemberInfoDTO memberInfo;
    /**
     * 是否预点菜标识
     */
    private String preOrderDishFlag;
    /**
     * 菜单类型
     */
    private String preOrderDishType;
    /**
     * 预点菜信息
     */
    private BookingOrderPreOrderDishInfoDto preOrderDishInfo;
    /**
     * 是否支付定金
     */
    private String depositFlag;
    /**
     * 定金金额信息
     */
    private BookingOrderDepositInfoDto depositInfo;
    /**
     * 时间点还是时间段
     */
    private String bookingTimeType;
    /**
     * 预约类型
     */
    private String bookingType;
    /**
     * 预约时段信息
     */
    private List<ShopPeriodTimeDto> periodTimeList;

    //预约种类名称
    private String bookingTypeName;

    //预约单的标题
    private String bookingTitle;

    //实际到店时间
    private String arrivalTime;
    /**
     * 预约开台单来源名称
     */
    private String openSourceName;

    /**
     * 当前预约时间内,冷台数量
     */
    private Long coldTableCount;

    /**
     * 当前预约时间内,空台数量
     */
    private Long emptyTableCount;

    /**
     * 当前预约时间内,满台数量
     */
    private Long fullTableCount;


    /**
     * 销售目标
     */
    private Long diningStandard;

    /**
     * 营业员
     */
    private String commissionStaffName;

    /**
     *创建人
     */
    private String creatorName;
    /**
     * 包厢预定信息
     */
    private ShopBookBanquetTypeDTO shopBookBanquetTypeDTO;

    public String getBookingOrderNo() {
        return bookingOrderNo;
    }

    public void setBookingOrderNo(String bookingOrderNo) {
        this.bookingOrderNo = bookingOrderNo;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Returns the stored Date object itself, so a caller that calls setTime on it changes this DTO
     * too; the same holds for every Date getter and setter here.
     */
    public Date getDinnerTime() {
        return dinnerTime;
    }

    public void setDinnerTime(Date dinnerTime) {
        this.dinnerTime = dinnerTime;
    }

    /**
     * tableNum and dinersNum are boxed Integers that stay null until set; unboxing an unset one
     * into int throws NullPointerException.
     */
    public Integer getTableNum() {
        return tableNum;
    }

    public void setTableNum(Integer tableNum) {
        this.tableNum = tableNum;
    }

    public Integer getDinersNum() {
        return dinersNum;
    }

    public void setDinersNum(Integer dinersNum) {
        this.dinersNum = dinersNum;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerSex() {
        return customerSex;
    }

    public void setCustomerSex(String customerSex) {
        this.customerSex = customerSex;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Date cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public Date getConfirmArrivalTime() {
        return confirmArrivalTime;
    }

    public void setConfirmArrivalTime(Date confirmArrivalTime) {
        this.confirmArrivalTime = confirmArrivalTime;
    }

    public Date getOverdueTime() {
        return overdueTime;
    }

    public void setOverdueTime(Date overdueTime) {
        this.overdueTime = overdueTime;
    }

    /**
     * Returns null, not an empty list, when bookingTables was never set.
     */
    public List<BookingTableDTO> getBookingTables() {
        return bookingTables;
    }

    public void setBookingTables(List<BookingTableDTO> bookingTables) {
        this.bookingTables = bookingTables;
    }

    public MemberInfoDTO getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoDTO memberInfo) {
        this.memberInfo = memberInfo;
    }

    /**
     * preOrderDishFlag and depositFlag are strings, not booleans. Their matching info objects are
     * set through separate setters, so a flag and its info field are not kept in step here.
     */
    public String getPreOrderDishFlag() {
        return preOrderDishFlag;
    }

    public void setPreOrderDishFlag(String preOrderDishFlag) {
        this.preOrderDishFlag = preOrderDishFlag;
    }

    public String getDepositFlag() {
        return depositFlag;
    }

    public void setDepositFlag(String depositFlag) {
        this.depositFlag = depositFlag;
    }

    public BookingOrderPreOrderDishInfoDto getPreOrderDishInfo() {
        return preOrderDishInfo;
    }

    public void setPreOrderDishInfo(BookingOrderPreOrderDishInfoDto preOrderDishInfo) {
        this.preOrderDishInfo = preOrderDishInfo;
    }

    public BookingOrderDepositInfoDto getDepositInfo() {
        return depositInfo;
    }

    public void setDepositInfo(BookingOrderDepositInfoDto depositInfo) {
        this.depositInfo = depositInfo;
    }

    public String getPreOrderDishType() {
        return preOrderDishType;
    }

    public void setPreOrderDishType(String preOrderDishType) {
        this.preOrderDishType = preOrderDishType;
    }

    public String getBookingTimeType() {
        return bookingTimeType;
    }

    public void setBookingTimeType(String bookingTimeType) {
        this.bookingTimeType = bookingTimeType;
    }

    /**
     * Like the other lists, the period list is kept and handed back by reference rather than
     * copied.
     */
    public List<ShopPeriodTimeDto> getPeriodTimeList() {
        return periodTimeList;
    }

    public void setPeriodTimeList(List<ShopPeriodTimeDto> periodTimeList) {
        this.periodTimeList = periodTimeList;
    }

    public String getBookingTypeName() {
        return bookingTypeName;
    }

    public void setBookingTypeName(String bookingTypeName) {
        this.bookingTypeName = bookingTypeName;
    }

    public String getBookingTitle() {
        return bookingTitle;
    }

    public void setBookingTitle(String bookingTitle) {
        this.bookingTitle = bookingTitle;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getOpenSourceName() {
        return openSourceName;
    }

    public void setOpenSourceName(String openSourceName) {
        this.openSourceName = openSourceName;
    }

    /**
     * The cold, empty and full table counts are boxed Longs, null until set; nothing here computes
     * them or checks them against each other.
     */
    public Long getColdTableCount() {
        return coldTableCount;
    }

    public void setColdTableCount(Long coldTableCount) {
        this.coldTableCount = coldTableCount;
    }

    public Long getEmptyTableCount() {
        return emptyTableCount;
    }

    public void setEmptyTableCount(Long emptyTableCount) {
        this.emptyTableCount = emptyTableCount;
    }

    public Long getFullTableCount() {
        return fullTableCount;
    }

    public void setFullTableCount(Long fullTableCount) {
        this.fullTableCount = fullTableCount;
    }

    /**
     * diningStandard is stored as a Long exactly as given, and stays null until set.
     */
    public Long getDiningStandard() {
        return diningStandard;
    }

    public void setDiningStandard(Long diningStandard) {
        this.diningStandard = diningStandard;
    }

    public String getCommissionStaffName() {
        return commissionStaffName;
    }

    public void setCommissionStaffName(String commissionStaffName) {
        this.commissionStaffName = commissionStaffName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * bookingType and bookingTypeName are held separately, so nothing here keeps the name in step
     * with the type code.
     */
    public String getBookingType() {
        return bookingType;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public ShopBookBanquetTypeDTO getShopBookBanquetTypeDTO() {
        return shopBookBanquetTypeDTO;
    }

    public void setShopBookBanquetTypeDTO(ShopBookBanquetTypeDTO shopBookBanquetTypeDTO) {
        this.shopBookBanquetTypeDTO = shopBookBanquetTypeDTO;
    }

    /**
     * Lists every field in declaration order. String fields are wrapped in single quotes and the
     * others are not, so a null status prints status='null' while a null dinnerTime prints
     * dinnerTime=null.
     */
    @Override
    public String toString() {
        // Nested objects and lists print through their own toString, and Dates through
        // Date.toString, which uses the JVM default time zone.
        return "BookingOrderDTO{" +
                "bookingOrderNo='" + bookingOrderNo + '\'' +
                ", status='" + status + '\'' +
                ", source='" + source + '\'' +
                ", dinnerTime=" + dinnerTime +
                ", tableNum=" + tableNum +
                ", dinersNum=" + dinersNum +
                ", customerName='" + customerName + '\'' +
                ", customerSex='" + customerSex + '\'' +
                ", customerPhone='" + customerPhone + '\'' +
                ", note='" + note + '\'' +
                ", cancelTime=" + cancelTime +
                ", cancelReason='" + cancelReason + '\'' +
                ", confirmArrivalTime=" + confirmArrivalTime +
                ", overdueTime=" + overdueTime +
                ", bookingTables=" + bookingTables +
                ", memberInfo=" + memberInfo +
                ", preOrderDishFlag='" + preOrderDishFlag + '\'' +
                ", preOrderDishType='" + preOrderDishType + '\'' +
                ", preOrderDishInfo=" + preOrderDishInfo +
                ", depositFlag='" + depositFlag + '\'' +
                ", depositInfo=" + depositInfo +
                ", bookingTimeType='" + bookingTimeType + '\'' +
                ", bookingType='" + bookingType + '\'' +
                ", periodTimeList=" + periodTimeList +
                ", bookingTypeName='" + bookingTypeName + '\'' +
                ", bookingTitle='" + bookingTitle + '\'' +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", openSourceName='" + openSourceName + '\'' +
                ", coldTableCount=" + coldTableCount +
                ", emptyTableCount=" + emptyTableCount +
                ", fullTableCount=" + fullTableCount +
                ", diningStandard=" + diningStandard +
                ", commissionStaffName='" + commissionStaffName + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", shopBookBanquetTypeDTO=" + shopBookBanquetTypeDTO +
                '}';
    }
}
