/*
 * Gathers a customer's holdings into one response bean: profile, points account and point details,
 * store recharge balance, voucher count and instances, discount records, tags, physical, login and
 * online member cards, and booking statistics. Each field has exactly one getter and one setter
 * that read or replace it directly, with no defaults or validation, so reference and boxed fields
 * stay null until set. Lists are kept by reference, so a caller's later changes to a passed list
 * show through the getter.
 */
package com.ralrolia.pos.promoprod.member;

import com.ralrolia.pos.promoprod.card.PosPhysicalCardPromoDTO;
import com.ralrolia.pos.promoprod.client.response.point.MemberAccountPointInfo;
import com.ralrolia.pos.promoprod.util.FeeStr;
import com.ralrolia.pos.promoprod.voucher.VoucherInstanceInfo;

import java.util.List;

@FeeStr
public class CustomerPropertyPromoDTO {

    private CustomerPromoDTO customerDTO;

    private PointAccountPromoDTO pointAccountDTO;

    private RechargeAccountPromoDTO shopRechargeAccount;

    /**
     * Kept apart from voucherInstanceList; setting one never updates the other, so the count and
     * the list size can differ.
     */
    private Integer voucherNums;


    /**
     * Stored as given, so null and an empty list are both possible and this class treats them
     * alike.
     */
    private List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList;

    /**
     * Only the field is deprecated, so callers of getCardNums and setCardNums get no compiler
     * warning.
     */
    @Deprecated
    private Integer cardNums;

    /**
     * Tags arrive here as single strings, separate from the tagNames list; nothing in this class
     * splits or links them.
     */
    private String tags;

    private String tagIds;

    /**
     * Boxed, so it is null when never set as well as true or false; unboxing that null throws
     * NullPointerException.
     */
    private Boolean memberExists;

    /**
     * Package-private, as are bookStatistics, voucherInstanceList and memberAccountPointInfo, so
     * classes in this package can read or write them without the accessors.
     */
    Integer activePayCardNum;

    /**
     * 关联的物理卡
     */
    private List<PosPhysicalCardPromoDTO> physicalCards;

    /**
     * 关联的会员卡信息
     */
    private List<LoginMemberCardDTO> loginMemberCards;

    /**
     * 账户预约统计
     */
    BookStatisticsDTO bookStatistics;

    /**
     * Primitive, so it reads false until set, unlike the boxed memberExists.
     */
    private boolean needClaimCard;

    private String noteInfo;

    /**
     * Boxed count, null rather than zero until set.
     */
    private Integer storageOrderNum;

    List<VoucherInstanceInfo> voucherInstanceList;

    /**
     * 会员积分详情
     */
    MemberAccountPointInfo memberAccountPointInfo;

    /**
     * 会员标签名称
     */
    private List<String> tagNames;

    /**
     * 线上会员卡信息
     */
    private List<MemberCardOnlineDTO> memberCardOnlineDTOList;

    public List<String> getTagNames() {
        return tagNames;
    }

    public void setTagNames(List<String> tagNames) {
        this.tagNames = tagNames;
    }

    public MemberAccountPointInfo getMemberAccountPointInfo() {
        return memberAccountPointInfo;
    }

    public void setMemberAccountPointInfo(MemberAccountPointInfo memberAccountPointInfo) {
        this.memberAccountPointInfo = memberAccountPointInfo;
    }

    public List<VoucherInstanceInfo> getVoucherInstanceList() {
        return voucherInstanceList;
    }

    public void setVoucherInstanceList(List<VoucherInstanceInfo> voucherInstanceList) {
        this.voucherInstanceList = voucherInstanceList;
    }

    public BookStatisticsDTO getBookStatistics() {
        return bookStatistics;
    }

    public void setBookStatistics(BookStatisticsDTO bookStatistics) {
        this.bookStatistics = bookStatistics;
    }

    public Integer getActivePayCardNum() {
        return activePayCardNum;
    }

    public void setActivePayCardNum(Integer activePayCardNum) {
        this.activePayCardNum = activePayCardNum;
    }

    public List<PromotionDiscountRecordDTO> getPromotionDiscountRecordDTOList() {
        return promotionDiscountRecordDTOList;
    }

    public void setPromotionDiscountRecordDTOList(List<PromotionDiscountRecordDTO> promotionDiscountRecordDTOList) {
        this.promotionDiscountRecordDTOList = promotionDiscountRecordDTOList;
    }

    public CustomerPromoDTO getCustomerDTO() {
        return customerDTO;
    }

    public void setCustomerDTO(CustomerPromoDTO customerDTO) {
        this.customerDTO = customerDTO;
    }

    public PointAccountPromoDTO getPointAccountDTO() {
        return pointAccountDTO;
    }

    public void setPointAccountDTO(PointAccountPromoDTO pointAccountDTO) {
        this.pointAccountDTO = pointAccountDTO;
    }

    public RechargeAccountPromoDTO getShopRechargeAccount() {
        return shopRechargeAccount;
    }

    public void setShopRechargeAccount(RechargeAccountPromoDTO shopRechargeAccount) {
        this.shopRechargeAccount = shopRechargeAccount;
    }

    public Integer getVoucherNums() {
        return voucherNums;
    }

    public void setVoucherNums(Integer voucherNums) {
        this.voucherNums = voucherNums;
    }

    public Integer getCardNums() {
        return cardNums;
    }

    public void setCardNums(Integer cardNums) {
        this.cardNums = cardNums;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public Boolean getMemberExists() {
        return memberExists;
    }

    public void setMemberExists(Boolean memberExists) {
        this.memberExists = memberExists;
    }

    public List<PosPhysicalCardPromoDTO> getPhysicalCards() {
        return physicalCards;
    }

    public void setPhysicalCards(List<PosPhysicalCardPromoDTO> physicalCards) {
        this.physicalCards = physicalCards;
    }

    public List<LoginMemberCardDTO> getLoginMemberCards() {
        return loginMemberCards;
    }

    public void setLoginMemberCards(List<LoginMemberCardDTO> loginMemberCards) {
        this.loginMemberCards = loginMemberCards;
    }

    /**
     * Named with the is-prefix because the field is a primitive boolean, so JavaBeans
     * introspection maps it to the property needClaimCard.
     */
    public boolean isNeedClaimCard() {
        return needClaimCard;
    }

    public void setNeedClaimCard(boolean needClaimCard) {
        this.needClaimCard = needClaimCard;
    }

    public String getNoteInfo() {
        return noteInfo;
    }

    public void setNoteInfo(String noteInfo) {
        this.noteInfo = noteInfo;
    }

    public Integer getStorageOrderNum() {
        return storageOrderNum;
    }

    public void setStorageOrderNum(Integer storageOrderNum) {
        this.storageOrderNum = storageOrderNum;
    }

    public List<MemberCardOnlineDTO> getMemberCardOnlineDTOList() {
        return memberCardOnlineDTOList;
    }

    public void setMemberCardOnlineDTOList(List<MemberCardOnlineDTO> memberCardOnlineDTOList) {
        this.memberCardOnlineDTOList = memberCardOnlineDTOList;
    }
}
