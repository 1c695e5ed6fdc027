/*
 * Carries a printer's upgrade state: a numeric progress, status and type strings, an
 * update-available flag and update text. equals and hashCode both cover all five fields, so two
 * instances holding the same values are equal and hash alike. They can serve as set members or map
 * keys only while they are not mutated after insertion. canEqual lets a subclass keep equality
 * symmetric.
 */
package com.ralrolia.saas.pos.base.settings.dto.print;

public class PrinterUpgradeDTO {
    // 升级进度
    private int upgradeProgress;
    // 升级状态
    private String upgradeStatus;
    // 是否有更新
    private Boolean haveUpdateFlag;
    // 升级类型
    private String upgradeType;
    // app升级内容
    private String appUpdateContent;
    /**
     * equals calls canEqual on the other object. A subclass that overrides this to accept only its
     * own type therefore stays unequal to a base instance, whichever side the comparison starts
     * from.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof PrinterUpgradeDTO;
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof PrinterUpgradeDTO)) return false;
        final PrinterUpgradeDTO other = (PrinterUpgradeDTO) o;
        if (!other.canEqual((Object) this)) return false;
        // Progress is compared with != because it is primitive. Each object field after it is
        // compared null-safely: two nulls match, and null against a value does not.
        if (this.getUpgradeProgress() != other.getUpgradeProgress()) return false;
        final Object this$haveUpdateFlag = this.getHaveUpdateFlag();
        final Object other$haveUpdateFlag = other.getHaveUpdateFlag();
        if (this$haveUpdateFlag == null ? other$haveUpdateFlag != null : !this$haveUpdateFlag.equals(other$haveUpdateFlag)) return false;
        final Object this$upgradeStatus = this.getUpgradeStatus();
        final Object other$upgradeStatus = other.getUpgradeStatus();
        if (this$upgradeStatus == null ? other$upgradeStatus != null : !this$upgradeStatus.equals(other$upgradeStatus)) return false;
        final Object this$upgradeType = this.getUpgradeType();
        final Object other$upgradeType = other.getUpgradeType();
        if (this$upgradeType == null ? other$upgradeType != null : !this$upgradeType.equals(other$upgradeType)) return false;
        final Object this$appUpdateContent = this.getAppUpdateContent();
        final Object other$appUpdateContent = other.getAppUpdateContent();
        if (this$appUpdateContent == null ? other$appUpdateContent != null : !this$appUpdateContent.equals(other$appUpdateContent)) return false;
        return true;
    }

    /**
     * Starts at 1, then for each field multiplies by 59 and adds the field's hash, with progress
     * added as is and a null object field adding 43. With progress 0 and all else null: 59, 3524,
     * 207959, 12269624, 723907859. Larger values may wrap in int arithmetic, which is harmless for
     * a hash. The set of fields must stay the same as in equals.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        result = result * PRIME + this.getUpgradeProgress();
        final Object $haveUpdateFlag = this.getHaveUpdateFlag();
        result = result * PRIME + ($haveUpdateFlag == null ? 43 : $haveUpdateFlag.hashCode());
        final Object $upgradeStatus = this.getUpgradeStatus();
        result = result * PRIME + ($upgradeStatus == null ? 43 : $upgradeStatus.hashCode());
        final Object $upgradeType = this.getUpgradeType();
        result = result * PRIME + ($upgradeType == null ? 43 : $upgradeType.hashCode());
        final Object $appUpdateContent = this.getAppUpdateContent();
        result = result * PRIME + ($appUpdateContent == null ? 43 : $appUpdateContent.hashCode());
        return result;
    }

    public void setAppUpdateContent(final String appUpdateContent) {
        this.appUpdateContent = appUpdateContent;
    }

    public void setHaveUpdateFlag(final Boolean haveUpdateFlag) {
        this.haveUpdateFlag = haveUpdateFlag;
    }

    public void setUpgradeProgress(final int upgradeProgress) {
        this.upgradeProgress = upgradeProgress;
    }

    public void setUpgradeStatus(final String upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public void setUpgradeType(final String upgradeType) {
        this.upgradeType = upgradeType;
    }

    /**
     * Lists the fields in declaration order, printing nulls as "null" and progress as a plain
     * number.
     */
    public String toString() {
        return "PrinterUpgradeDTO(upgradeProgress=" + this.getUpgradeProgress() + ", upgradeStatus=" + this.getUpgradeStatus() + ", haveUpdateFlag=" + this.getHaveUpdateFlag() + ", upgradeType=" + this.getUpgradeType() + ", appUpdateContent=" + this.getAppUpdateContent() + ")";
    }

    public int getUpgradeProgress() {
        return this.upgradeProgress;
    }

    public String getUpgradeStatus() {
        return this.upgradeStatus;
    }

    public Boolean getHaveUpdateFlag() {
        return this.haveUpdateFlag;
    }

    public String getUpgradeType() {
        return this.upgradeType;
    }

    public String getAppUpdateContent() {
        return this.appUpdateContent;
    }
}
