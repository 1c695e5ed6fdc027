/*
 * Result of a permission check, normally built through the static factories. buildResult rejects a
 * blank authCode or authCodeType and fills the identity fields. verifySuccess and verifyFail then
 * set hasVerify, and on failure the unverified data items are attached as well. The discount limit
 * snapshot is never set by the factories, so callers assign it separately.
 */
package com.ralrolia.saas.pos.base.basic.dto.auth;

import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.CollectionUtil;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class VerifyResultDTO {

    private static final Logger log = LoggerFactory.getLogger(VerifyResultDTO.class);

    private static final String SPLIT_CHAR = ",";

    private static final int LIMIT_CHAR_SIZE = 18;


    private String accountId;
    private String authCode;
    /**
     * 操作权限类型
     */
    private String authCodeType;

    /**
     * A Boolean, so it stays null on a bare constructed instance; the factories always set it to
     * true or false.
     */
    private Boolean hasVerify;

    private String authName;
    /**
     * 授权值
     */
    private BigDecimal authValue;

    private List<DataAuthItemDTO> unVerifyDataAuthItems;

    private DiscountLimitSnapshotDTO discountLimitSnapshot;

    public static VerifyResultDTO verifySuccess(String authCode, String authCodeType, String authName) {
        VerifyResultDTO dto = buildResult(authCode, authCodeType, authName);
        dto.setHasVerify(true);
        return dto;
    }

    public static VerifyResultDTO verifyFail(String authCode, String authCodeType, String authName, List<DataAuthItemDTO> unVerifyDataAuthItems) {
        // A blank authName is only logged as a warning, not rejected, unlike the code and type
        // checks in buildResult.
        if (StringUtil.isBlank(authName)) {
            log.warn("authCode:{}, authName is null,", authCode);
        }
        VerifyResultDTO dto = buildResult(authCode, authCodeType, authName);
        dto.setHasVerify(false);
        dto.setUnVerifyDataAuthItems(unVerifyDataAuthItems);
        // When the list is null or empty, authValue stays null. Otherwise it takes the first
        // item's value, so items valued 5 and 8 give 5.
        if (CollectionUtil.isNotEmpty(unVerifyDataAuthItems)) {
            dto.setAuthValue(unVerifyDataAuthItems.get(0).getValue());
        }
        return dto;
    }

    public static VerifyResultDTO buildResult(String authCode, String authCodeType, String authName) {
        // Both checks run before the object is created, so a blank code or type fails with
        // ILLEGAL_PARAMETERS and no result is built.
        AssertUtils.notBlank(authCode, CommonErrorCode.ILLEGAL_PARAMETERS, "authCode不能为空");
        AssertUtils.notBlank(authCodeType, CommonErrorCode.ILLEGAL_PARAMETERS, "authCodeType不能为空");
        VerifyResultDTO dto = new VerifyResultDTO();
        dto.setAuthCode(authCode);
        dto.setAuthName(authName);
        dto.setAuthCodeType(authCodeType);
        return dto;
    }


}
