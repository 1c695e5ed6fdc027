package com.ralrolia.saas.pos.hall.cart.client.response;

import com.ralrolia.pos.promoprod.client.response.point.MemberAccountPointInfo;
import com.ralrolia.saas.pos.common.annotations.OpenField;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.dc.DcOrderBatchDTO;
import com.ralrolia.saas.pos.common.sdk.order.client.dto.model.order.OrderDTO;
import com.ralrolia.saas.pos.hall.cart.dto.ToString;
import com.ralrolia.saas.pos.hall.cart.dto.cart.CartAttachFeeDTO;
import com.ralrolia.saas.pos.hall.cart.dto.cart.CartDTO;
import com.ralrolia.saas.pos.hall.cart.dto.item.CartItemDTO;
import com.ralrolia.saas.pos.hall.cart.dto.prepayment.CartPrepaymentDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CartItemWithPromoInfo;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CartPromoDetailDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CartPromoStatGroupDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.CartPromoTotalDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.MemberCardOfflineDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromoGuideDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.PromotionDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.RemindDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.VoucherOfflineDTO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gathers everything known about one cart into a single response: the cart and its items,
 * promotion details and totals, attached fees, reminders, order and batch data, points, vouchers,
 * member cards and prepayments. It has no logic: each field is filled by its setter and read back
 * by its getter. Most list fields and the extension map start as empty mutable collections, so
 * their getters return non-null unless a setter stores null. The cart, its item list, the fees,
 * the order, the points, the stat group, the batches, the prepayments and the reminder texts start
 * null. Getters return the stored reference itself, so changes made through them alter this
 * object.
 */
public class CartCompleteInfo extends ToString {

    /**
     * Marked OpenField, as are the item list and the batch list; no other field here carries that
     * annotation.
     */
    @OpenField
    private CartDTO cartDTO;

    /**
     * Starts null, unlike the promotion lists below, so callers must check it before iterating.
     */
    @OpenField
    private List<CartItemDTO> cartItemDTOList;

    /**
     * Starts as an empty ArrayList, so a cart with no promotion details yields an empty list
     * rather than null.
     */
    private List<CartPromoDetailDTO> cartPromoDetailDTOList = new ArrayList<>();

    /**
     * Has no initializer, so it stays null until set, and code reading it must allow for that.
     */
    private List<CartAttachFeeDTO> cartAttachFeeDTOList;

    /**
     * A single reminder object, null unless a producer sets one.
     */
    private RemindDTO remind;

    /**
     * 扩展字段
     */
    private Map<String, Object> extMap = new HashMap<>();


    /**
     * 下单信息
     */
    private OrderDTO orderDTO;

    /**
     * 积分仅作为缓存展示带入
     */
    private MemberAccountPointInfo memberAccountPointInfo;


    // 存储当前可用活动
    private List<PromotionDTO> promotionActivityDTOList = new ArrayList<>();
    /**
     * Starts empty and sits alongside the member card list below; each setter replaces its list
     * whole.
     */
    private List<VoucherOfflineDTO> allVoucherDTOList = new ArrayList<>();
    private List<MemberCardOfflineDTO> allMemberCardDTOList = new ArrayList<>();

    private List<PromoGuideDTO> promoGuideList = new ArrayList<>();


    /**
     * Holds promotion totals apart from the per-item view in cartItemWithPromoInfos and the detail
     * list; nothing here keeps the three consistent.
     */
    private List<CartPromoTotalDTO> cartPromoTotalDTOS = new ArrayList<>();

    private List<CartItemWithPromoInfo> cartItemWithPromoInfos = new ArrayList<>();

    /**
     * Has the same element type as cartPromoDetailDTOList but is a separate list, so adding to one
     * never changes the other.
     */
    private List<CartPromoDetailDTO> thirdPromoList = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this response.
     */
    public List<CartPromoDetailDTO> getThirdPromoList() {
        return thirdPromoList;
    }

    /**
     * Stores the given list as is; passing null makes the getter return null despite the
     * initializer.
     */
    public void setThirdPromoList(List<CartPromoDetailDTO> thirdPromoList) {
        this.thirdPromoList = thirdPromoList;
    }

    public List<CartItemWithPromoInfo> getCartItemWithPromoInfos() {
        return cartItemWithPromoInfos;
    }

    public void setCartItemWithPromoInfos(List<CartItemWithPromoInfo> cartItemWithPromoInfos) {
        this.cartItemWithPromoInfos = cartItemWithPromoInfos;
    }

    public OrderDTO getOrderDTO() {
        return orderDTO;
    }

    public void setOrderDTO(OrderDTO orderDTO) {
        this.orderDTO = orderDTO;
    }

    public MemberAccountPointInfo getMemberAccountPointInfo() {
        return memberAccountPointInfo;
    }

    public void setMemberAccountPointInfo(MemberAccountPointInfo memberAccountPointInfo) {
        this.memberAccountPointInfo = memberAccountPointInfo;
    }

    public List<CartPromoTotalDTO> getCartPromoTotalDTOS() {
        return cartPromoTotalDTOS;
    }

    public void setCartPromoTotalDTOS(List<CartPromoTotalDTO> cartPromoTotalDTOS) {
        this.cartPromoTotalDTOS = cartPromoTotalDTOS;
    }

    /**
     * Declared among the accessors; it starts null, unlike the total list declared above it.
     */
    private CartPromoStatGroupDTO cartPromoStatGroupDTO;




    public CartPromoStatGroupDTO getCartPromoStatGroupDTO() {
        return cartPromoStatGroupDTO;
    }

    public void setCartPromoStatGroupDTO(CartPromoStatGroupDTO cartPromoStatGroupDTO) {
        this.cartPromoStatGroupDTO = cartPromoStatGroupDTO;
    }


    public List<PromotionDTO> getPromotionActivityDTOList() {
        return promotionActivityDTOList;
    }

    public void setPromotionActivityDTOList(List<PromotionDTO> promotionActivityDTOList) {
        this.promotionActivityDTOList = promotionActivityDTOList;
    }

    public List<VoucherOfflineDTO> getAllVoucherDTOList() {
        return allVoucherDTOList;
    }

    public void setAllVoucherDTOList(List<VoucherOfflineDTO> allVoucherDTOList) {
        this.allVoucherDTOList = allVoucherDTOList;
    }

    public List<MemberCardOfflineDTO> getAllMemberCardDTOList() {
        return allMemberCardDTOList;
    }

    public void setAllMemberCardDTOList(List<MemberCardOfflineDTO> allMemberCardDTOList) {
        this.allMemberCardDTOList = allMemberCardDTOList;
    }

    /**
     * Marked OpenField like cartDTO and the item list, and starts null.
     */
    @OpenField
    private List<DcOrderBatchDTO> dcOrderBatchDTOList;


    public List<DcOrderBatchDTO> getDcOrderBatchDTOList() {
        return dcOrderBatchDTOList;
    }

    public void setDcOrderBatchDTOList(List<DcOrderBatchDTO> dcOrderBatchDTOList) {
        this.dcOrderBatchDTOList = dcOrderBatchDTOList;
    }

    public CartDTO getCartDTO() {
        return cartDTO;
    }

    public void setCartDTO(CartDTO cartDTO) {
        this.cartDTO = cartDTO;
    }

    public List<CartItemDTO> getCartItemDTOList() {
        return cartItemDTOList;
    }

    public void setCartItemDTOList(List<CartItemDTO> cartItemDTOList) {
        this.cartItemDTOList = cartItemDTOList;
    }

    public List<CartPromoDetailDTO> getCartPromoDetailDTOList() {
        return cartPromoDetailDTOList;
    }

    public void setCartPromoDetailDTOList(List<CartPromoDetailDTO> cartPromoDetailDTOList) {
        this.cartPromoDetailDTOList = cartPromoDetailDTOList;
    }

    public List<CartAttachFeeDTO> getCartAttachFeeDTOList() {
        return cartAttachFeeDTOList;
    }

    public void setCartAttachFeeDTOList(List<CartAttachFeeDTO> cartAttachFeeDTOList) {
        this.cartAttachFeeDTOList = cartAttachFeeDTOList;
    }

    public RemindDTO getRemind() {
        return remind;
    }

    public void setRemind(RemindDTO remind) {
        this.remind = remind;
    }

    /**
     * Returns the live map, so producers can add keys without calling the setter; keys and value
     * types are not checked here.
     */
    public Map<String, Object> getExtMap() {
        return extMap;
    }

    /**
     * Replaces the whole map; a null argument removes the empty-map default, and later reads then
     * get null.
     */
    public void setExtMap(Map<String, Object> extMap) {
        this.extMap = extMap;
    }

    public List<PromoGuideDTO> getPromoGuideList() {
        return promoGuideList;
    }

    public void setPromoGuideList(List<PromoGuideDTO> promoGuideList) {
        this.promoGuideList = promoGuideList;
    }

    /**
     * 符合卖券（2.0）的预售单
     */
    private List<CartPrepaymentDTO> cartPrepaymentDTOList;

    /**
     * Null until set, so callers must tell a missing list apart from an empty one.
     */
    public List<CartPrepaymentDTO> getCartPrepaymentDTOList() {
        return cartPrepaymentDTOList;
    }

    public void setCartPrepaymentDTOList(List<CartPrepaymentDTO> cartPrepaymentDTOList) {
        this.cartPrepaymentDTOList = cartPrepaymentDTOList;
    }

    /**
     * Plain strings rather than DTOs; null until set, so either an absent list or an empty one can
     * reach callers.
     */
    private List<String> dishUnRelationTicketReminderList;

    public List<String> getDishUnRelationTicketReminderList() {
        return dishUnRelationTicketReminderList;
    }

    public void setDishUnRelationTicketReminderList(List<String> dishUnRelationTicketReminderList) {
        this.dishUnRelationTicketReminderList = dishUnRelationTicketReminderList;
    }

}
