/*
 * Declares brand-level setting keys as BusinessSettingKey constants. Each key carries its code, a
 * TypeReference that gives the value type, a handler name, a group id and a Chinese label.
 * getByCode resolves a stored code to its key and returns null when none matches.
 */
package com.ralrolia.business.setting.key;

import com.ralrolia.business.setting.consts.BusinessSettingConst;
import com.ralrolia.saas.business.setting.core.BusinessSettingKey;
import com.ralrolia.saas.business.setting.core.BusinessSettingMergeGroup;
import com.ralrolia.saas.business.setting.core.reflect.TypeReference;
import lombok.AccessLevel;
import lombok.Getter;

@Getter
public enum BrandSettingKeyEnum implements BusinessSettingKey {

    /**
     * Both constants use the four-argument constructor, so each gets groupId "-1" and no merge
     * group.
     */
    SUPPORT_THIRD_MEMBER("supportThirdMember", BusinessSettingConst.TYPE_BOOLEAN, "SWITCH", "支持三方会员"),
    THIRD_MEMBER_ASSET_CONFIG("thirdMemberAssetConfig", BusinessSettingConst.TYPE_STRING, "DEFAULT", "三方会员资产配置"),
    ;

    private final String code;
    private final TypeReference<?> typeReference;
    private final String typeHandler;
    private final String groupId;
    /**
     * Lombok generates no getter for this field, so mergeGroup is only set here and never exposed
     * through a generated accessor.
     */
    @Getter(AccessLevel.NONE)
    private final BusinessSettingMergeGroup mergeGroup;
    private final String desc;

    /**
     * Delegates to the full constructor, filling groupId with "-1" and mergeGroup with null. Note
     * that the argument order differs: typeReference and typeHandler come before desc here, but
     * after groupId and mergeGroup in the full form.
     */
    BrandSettingKeyEnum(String code, TypeReference<?> typeReference, String typeHandler, String desc) {
        this(code, "-1", null, typeReference, typeHandler, desc);
    }

    BrandSettingKeyEnum(String code, String groupId, BusinessSettingMergeGroup mergeGroup,
                        TypeReference<?> typeReference, String typeHandler, String desc) {
        this.code = code;
        this.typeReference = typeReference;
        this.typeHandler = typeHandler;
        this.groupId = groupId;
        this.mergeGroup = mergeGroup;
        this.desc = desc;
    }

    /**
     * An unknown or null code returns null, because String.equals is false for null.
     */
    public static BrandSettingKeyEnum getByCode(String code) {
        for (BrandSettingKeyEnum bske : BrandSettingKeyEnum.values()) {
            if (bske.code.equals(code)) {
                return bske;
            }
        }
        return null;
    }

}
