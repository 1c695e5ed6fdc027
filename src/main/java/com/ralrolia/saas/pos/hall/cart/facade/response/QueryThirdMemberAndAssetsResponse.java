/*
 * Returns a third-party member's info with their balance and voucher assets, each asset list
 * holding ThirdAssetsGroupDTO groups. It also says whether an asset count limit was exceeded and
 * gives a tip text for that case. Every field, the lists included, stays null until set, and no
 * empty defaults are created.
 */
package com.ralrolia.saas.pos.hall.cart.facade.response;

import com.ralrolia.saas.pos.hall.cart.client.request.dto.MemberInfoDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ThirdAssetsGroupDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ThirdBalanceAssetDTO;
import com.ralrolia.saas.pos.hall.cart.dto.promo.ThirdVoucherAssetDTO;

import java.util.List;

public class QueryThirdMemberAndAssetsResponse {
    /**
     * 第三方会员信息
     */
    private MemberInfoDTO thirdMemberInfo;

    private List<ThirdAssetsGroupDTO<ThirdBalanceAssetDTO>> thirdBalanceAssets;

    private List<ThirdAssetsGroupDTO<ThirdVoucherAssetDTO>> thirdVoucherAssets;

    private Boolean overAssetCountLimit;

    private String overAssetCountLimitTips;

    public MemberInfoDTO getThirdMemberInfo() {
        return thirdMemberInfo;
    }

    public void setThirdMemberInfo(MemberInfoDTO thirdMemberInfo) {
        this.thirdMemberInfo = thirdMemberInfo;
    }

    /**
     * Returns the stored list itself, so callers can change the list held by this response.
     */
    public List<ThirdAssetsGroupDTO<ThirdBalanceAssetDTO>> getThirdBalanceAssets() {
        return thirdBalanceAssets;
    }

    public void setThirdBalanceAssets(List<ThirdAssetsGroupDTO<ThirdBalanceAssetDTO>> thirdBalanceAssets) {
        this.thirdBalanceAssets = thirdBalanceAssets;
    }

    public List<ThirdAssetsGroupDTO<ThirdVoucherAssetDTO>> getThirdVoucherAssets() {
        return thirdVoucherAssets;
    }

    public void setThirdVoucherAssets(List<ThirdAssetsGroupDTO<ThirdVoucherAssetDTO>> thirdVoucherAssets) {
        this.thirdVoucherAssets = thirdVoucherAssets;
    }

    /**
     * Boxed Boolean, so it has three states: true, false, or null when unset. Using the getter's
     * result directly in an if condition unboxes it and throws NullPointerException when it is
     * null.
     */
    public Boolean getOverAssetCountLimit() {
        return overAssetCountLimit;
    }

    public void setOverAssetCountLimit(Boolean overAssetCountLimit) {
        this.overAssetCountLimit = overAssetCountLimit;
    }

    /**
     * The tip text is independent of the flag; nothing here keeps the two consistent.
     */
    public String getOverAssetCountLimitTips() {
        return overAssetCountLimitTips;
    }

    public void setOverAssetCountLimitTips(String overAssetCountLimitTips) {
        this.overAssetCountLimitTips = overAssetCountLimitTips;
    }
}
