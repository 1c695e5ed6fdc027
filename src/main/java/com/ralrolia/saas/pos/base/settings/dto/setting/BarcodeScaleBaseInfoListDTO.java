/*
 * Setting that holds the list of configured barcode scales, each with an id, name, model type, IP
 * and creation time. paramValidate enforces the size limit, a valid model and unique, non-blank
 * IPs and names, and assigns a missing id or creation time in place. sort then orders the list by
 * creation time, so validation must run before sorting for new entries to have a time to sort by.
 */
package com.ralrolia.saas.pos.base.settings.dto.setting;

import com.ralrolia.saas.pos.base.settings.dto.AbstractSettingConfig;
import com.ralrolia.saas.pos.base.settings.dto.setting.enums.BarcodeScaleTypeEnum;
import com.ralrolia.saas.pos.common.base.BaseRequest;
import com.ralrolia.saas.pos.common.error.CommonErrorCode;
import com.ralrolia.saas.kds.prod.common.util.StringUtil;
import com.ralrolia.saas.pos.common.util.UUIDUtils;
import com.ralrolia.saas.pos.common.utils.AssertUtils;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * 条码秤基本信息列表
 */
public class BarcodeScaleBaseInfoListDTO extends AbstractSettingConfig {

    /**
     * At most 10 scales. An 11-entry list fails before any entry is inspected, so no ids or times
     * get assigned.
     */
    private static final int BARCODE_SCALE_LIST_MAX_SIZE = 10;

    /**
     * Limit on name length in Java chars (UTF-16 units), so a 20-character Chinese name passes and
     * 21 fails.
     */
    private static final int BARCODE_SCALE_NAME_MAX_LENGTH = 20;

    /**
     * 条码秤集合
     */
    private List<BarcodeScaleBaseInfoDTO> barcodeScaleBaseInfoDTOList;

    /**
     * A null or empty list returns at once and counts as valid.
     */
    @Override
    public void paramValidate() {
        if (CollectionUtils.isEmpty(this.barcodeScaleBaseInfoDTOList)) {
            return;
        }
        AssertUtils.isTrue(this.barcodeScaleBaseInfoDTOList.size() <= BARCODE_SCALE_LIST_MAX_SIZE, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤集合数量不能超过" + BARCODE_SCALE_LIST_MAX_SIZE);
        // Uniqueness is exact, case-sensitive string matching, so "Scale1" and "scale1" both pass,
        // while a second "Scale1" fails on the second occurrence.
        Set<String> barcodeScaleNames = new HashSet<>();
        Set<String> barcodeScaleIps = new HashSet<>();
        for (BarcodeScaleBaseInfoDTO barcodeScaleBaseInfoDTO : this.barcodeScaleBaseInfoDTOList) {
            // 条码秤型号是否合法
            AssertUtils.notNull(BarcodeScaleTypeEnum.getByCode(barcodeScaleBaseInfoDTO.getBarcodeScaleType()), CommonErrorCode.ILLEGAL_PARAMETERS, "barcodeScaleType条码秤型号不合法，可取值范围：" + BarcodeScaleTypeEnum.getAllCodes());
            // The IP is checked against the ones already seen before it is added, so the first
            // copy passes and the second raises the error naming it.
            String barcodeScaleIP = barcodeScaleBaseInfoDTO.getBarcodeScaleIP();
            AssertUtils.notBlank(barcodeScaleIP, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤ip不能为空");
            AssertUtils.isTrue(!barcodeScaleIps.contains(barcodeScaleIP), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤ip不能重复，重复ip：" + barcodeScaleIP);
            barcodeScaleIps.add(barcodeScaleIP);
            // 条码秤名称是否为空、重复或过长
            String barcodeScaleName = barcodeScaleBaseInfoDTO.getBarcodeScaleName();
            AssertUtils.notBlank(barcodeScaleName, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤名称不能为空");
            // The duplicate check runs before the length check, and the name is recorded only
            // after both pass.
            AssertUtils.isTrue(!barcodeScaleNames.contains(barcodeScaleName), CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤名称不能重复，重复名称：" + barcodeScaleName);
            AssertUtils.isTrue(barcodeScaleName.length() <= BARCODE_SCALE_NAME_MAX_LENGTH, CommonErrorCode.ILLEGAL_PARAMETERS, "条码秤名称长度不能超过" + BARCODE_SCALE_NAME_MAX_LENGTH);
            barcodeScaleNames.add(barcodeScaleName);
            // 条码秤id
            if (StringUtil.isBlank(barcodeScaleBaseInfoDTO.getBarcodeScaleId())) {
                barcodeScaleBaseInfoDTO.setBarcodeScaleId(UUIDUtils.generateRandomUUID());
            }
            // 条码秤创建时间 保证顺序
            if (barcodeScaleBaseInfoDTO.getCreateTime() == null) {
                barcodeScaleBaseInfoDTO.setCreateTime(System.currentTimeMillis());
            }
        }
    }

    /**
     * Sorts the list in place by ascending createTime. It relies on paramValidate having given
     * every item a time.
     */
    @Override
    public void sort() {
        if (CollectionUtils.isEmpty(this.barcodeScaleBaseInfoDTOList)) {
            return;
        }
        Collections.sort(this.barcodeScaleBaseInfoDTOList, Comparator.comparing(barcodeScaleBaseInfoDTO -> barcodeScaleBaseInfoDTO.getCreateTime()));
    }

    public List<BarcodeScaleBaseInfoDTO> getBarcodeScaleBaseInfoDTOList() {
        return barcodeScaleBaseInfoDTOList;
    }

    public void setBarcodeScaleBaseInfoDTOList(List<BarcodeScaleBaseInfoDTO> barcodeScaleBaseInfoDTOList) {
        this.barcodeScaleBaseInfoDTOList = barcodeScaleBaseInfoDTOList;
    }

    /**
     * Always returns null, so this setting contributes no default list.
     */
    @Override
    public AbstractSettingConfig getDefaultSettingConfig(BaseRequest baseRequest) {
        return null;
    }

    /**
     * Returns true for every instance, whatever the list holds.
     */
    @Override
    public boolean notifyAllApp() {
        return true;
    }

    /**
     * One scale entry. The outer class sets barcodeScaleId and createTime during validation when
     * they are blank or null.
     */
    public static class BarcodeScaleBaseInfoDTO {

        private String barcodeScaleId;

        private String barcodeScaleName;

        private String barcodeScaleType;

        /**
         * Epoch milliseconds from System.currentTimeMillis() when validation assigns it; this is
         * the sort key.
         */
        private Long createTime;

        private String barcodeScaleIP;

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public String getBarcodeScaleId() {
            return barcodeScaleId;
        }

        public void setBarcodeScaleId(String barcodeScaleId) {
            this.barcodeScaleId = barcodeScaleId;
        }

        public String getBarcodeScaleName() {
            return barcodeScaleName;
        }

        public void setBarcodeScaleName(String barcodeScaleName) {
            this.barcodeScaleName = barcodeScaleName;
        }

        public String getBarcodeScaleType() {
            return barcodeScaleType;
        }

        public void setBarcodeScaleType(String barcodeScaleType) {
            this.barcodeScaleType = barcodeScaleType;
        }

        public String getBarcodeScaleIP() {
            return barcodeScaleIP;
        }

        public void setBarcodeScaleIP(String barcodeScaleIP) {
            this.barcodeScaleIP = barcodeScaleIP;
        }
    }
}
