/*
 * Carries display data for one time-based charge on a table: the charge scheme's id and name, a
 * status code and its description, preformatted text for elapsed and start time, and Date values
 * for pause end, reminder start and first expiry. All ten fields are plain mutable state. The
 * no-argument constructor leaves them null and setters fill them; nothing is validated or derived.
 * equals, hashCode and toString read every field through its getter. Two instances are equal
 * exactly when all ten values match, with null matching only null.
 */
package com.ralrolia.saas.pos.hall.cart.client.request.dto.attache;

import java.util.Date;

public class TableTimeStatsTimeFeeDTO {
    /**
     * Compared first in equals and mixed into hashCode first; like every field here it may stay
     * null.
     */
    private String attachFeeId;

    /**
     * 计费方案名称
     */
    private String attachName;

    /**
     * 计费状态
     */
    private String timeFeeStatus;

    /**
     * 计费状态描述
     */
    private String timeFeeStatusDesc;

    /**
     * 打开多久信息
     */
    private String timeStr;

    /**
     * 开台时间描述信息
     */
    private String startTimeStr;

    /**
     * 暂停结束时间
     */
    private Date pauseEndTime;

    /**
     * 超时提醒开始时间
     */
    private Date remindStartTime;

    /**
     * Compared and hashed through Date.equals and Date.hashCode, which go by the millisecond
     * instant, so two separate Date objects for the same instant match.
     */
    private Date firstExpireTime;

    /**
     * Last field in equals, hashCode and toString; a field added after it must be added to all
     * three, or equal objects could hash differently.
     */
    private String attachFeeStr;

    /**
     * A subclass can override this to refuse equality with plain instances; equals calls it on the
     * other object, so the refusal holds whichever side runs equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof TableTimeStatsTimeFeeDTO;
    }

    /**
     * Checks identity, then type, then the other object's canEqual, then compares the ten fields
     * in declaration order and returns false at the first mismatch. Two nulls count as equal and
     * null against a value as unequal, so two fresh instances with nothing set are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TableTimeStatsTimeFeeDTO)) {
            return false;
        }
        final TableTimeStatsTimeFeeDTO other = (TableTimeStatsTimeFeeDTO) o;
        // Called on other with this, not the reverse, so a subclass that narrows canEqual rejects
        // a base instance even when the base class's equals is the one running.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$attachFeeId = this.getAttachFeeId();
        final Object other$attachFeeId = other.getAttachFeeId();
        if (this$attachFeeId == null ? other$attachFeeId != null : !this$attachFeeId.equals(other$attachFeeId)) {
            return false;
        }
        final Object this$attachName = this.getAttachName();
        final Object other$attachName = other.getAttachName();
        if (this$attachName == null ? other$attachName != null : !this$attachName.equals(other$attachName)) {
            return false;
        }
        final Object this$timeFeeStatus = this.getTimeFeeStatus();
        final Object other$timeFeeStatus = other.getTimeFeeStatus();
        if (this$timeFeeStatus == null ? other$timeFeeStatus != null : !this$timeFeeStatus.equals(other$timeFeeStatus)) {
            return false;
        }
        final Object this$timeFeeStatusDesc = this.getTimeFeeStatusDesc();
        final Object other$timeFeeStatusDesc = other.getTimeFeeStatusDesc();
        if (this$timeFeeStatusDesc == null ? other$timeFeeStatusDesc != null : !this$timeFeeStatusDesc.equals(other$timeFeeStatusDesc)) {
            return false;
        }
        final Object this$timeStr = this.getTimeStr();
        final Object other$timeStr = other.getTimeStr();
        if (this$timeStr == null ? other$timeStr != null : !this$timeStr.equals(other$timeStr)) {
            return false;
        }
        final Object this$startTimeStr = this.getStartTimeStr();
        final Object other$startTimeStr = other.getStartTimeStr();
        if (this$startTimeStr == null ? other$startTimeStr != null : !this$startTimeStr.equals(other$startTimeStr)) {
            return false;
        }
        final Object this$pauseEndTime = this.getPauseEndTime();
        final Object other$pauseEndTime = other.getPauseEndTime();
        if (this$pauseEndTime == null ? other$pauseEndTime != null : !this$pauseEndTime.equals(other$pauseEndTime)) {
            return false;
        }
        final Object this$remindStartTime = this.getRemindStartTime();
        final Object other$remindStartTime = other.getRemindStartTime();
        if (this$remindStartTime == null ? other$remindStartTime != null : !this$remindStartTime.equals(other$remindStartTime)) {
            return false;
        }
        final Object this$firstExpireTime = this.getFirstExpireTime();
        final Object other$firstExpireTime = other.getFirstExpireTime();
        if (this$firstExpireTime == null ? other$firstExpireTime != null : !this$firstExpireTime.equals(other$firstExpireTime)) {
            return false;
        }
        final Object this$attachFeeStr = this.getAttachFeeStr();
        final Object other$attachFeeStr = other.getAttachFeeStr();
        if (this$attachFeeStr == null ? other$attachFeeStr != null : !this$attachFeeStr.equals(other$attachFeeStr)) {
            return false;
        }
        return true;
    }

    /**
     * Starts at 1 and, for each field in the same order as equals, sets result to result * 59 plus
     * the field's hash, or plus 43 when the field is null. With every field null the first two
     * steps give 1*59+43 = 102 and 102*59+43 = 6061. Later steps overflow int and wrap, which is
     * harmless because only agreement with equals matters.
     */
    @Override
    public int hashCode() {
        int result = 1;
        final Object $attachFeeId = this.getAttachFeeId();
        result = result * 59 + ($attachFeeId == null ? 43 : $attachFeeId.hashCode());
        final Object $attachName = this.getAttachName();
        result = result * 59 + ($attachName == null ? 43 : $attachName.hashCode());
        final Object $timeFeeStatus = this.getTimeFeeStatus();
        result = result * 59 + ($timeFeeStatus == null ? 43 : $timeFeeStatus.hashCode());
        final Object $timeFeeStatusDesc = this.getTimeFeeStatusDesc();
        result = result * 59 + ($timeFeeStatusDesc == null ? 43 : $timeFeeStatusDesc.hashCode());
        final Object $timeStr = this.getTimeStr();
        result = result * 59 + ($timeStr == null ? 43 : $timeStr.hashCode());
        final Object $startTimeStr = this.getStartTimeStr();
        result = result * 59 + ($startTimeStr == null ? 43 : $startTimeStr.hashCode());
        final Object $pauseEndTime = this.getPauseEndTime();
        result = result * 59 + ($pauseEndTime == null ? 43 : $pauseEndTime.hashCode());
        final Object $remindStartTime = this.getRemindStartTime();
        result = result * 59 + ($remindStartTime == null ? 43 : $remindStartTime.hashCode());
        final Object $firstExpireTime = this.getFirstExpireTime();
        result = result * 59 + ($firstExpireTime == null ? 43 : $firstExpireTime.hashCode());
        final Object $attachFeeStr = this.getAttachFeeStr();
        result = result * 59 + ($attachFeeStr == null ? 43 : $attachFeeStr.hashCode());
        return result;
    }

    public void setAttachFeeId(final String attachFeeId) {
        this.attachFeeId = attachFeeId;
    }

    public void setAttachFeeStr(final String attachFeeStr) {
        this.attachFeeStr = attachFeeStr;
    }

    public void setAttachName(final String attachName) {
        this.attachName = attachName;
    }

    public void setFirstExpireTime(final Date firstExpireTime) {
        this.firstExpireTime = firstExpireTime;
    }

    public void setPauseEndTime(final Date pauseEndTime) {
        this.pauseEndTime = pauseEndTime;
    }

    public void setRemindStartTime(final Date remindStartTime) {
        this.remindStartTime = remindStartTime;
    }

    public void setStartTimeStr(final String startTimeStr) {
        this.startTimeStr = startTimeStr;
    }

    public void setTimeFeeStatus(final String timeFeeStatus) {
        this.timeFeeStatus = timeFeeStatus;
    }

    public void setTimeFeeStatusDesc(final String timeFeeStatusDesc) {
        this.timeFeeStatusDesc = timeFeeStatusDesc;
    }

    public void setTimeStr(final String timeStr) {
        this.timeStr = timeStr;
    }

    @Override
    public String toString() {
        // Lists fields in declaration order; unset fields print as the text null and Date fields
        // use Date.toString, which formats in the JVM's default time zone.
        return "TableTimeStatsTimeFeeDTO(attachFeeId=" + this.getAttachFeeId() + ", attachName=" + this.getAttachName() + ", timeFeeStatus=" + this.getTimeFeeStatus() + ", timeFeeStatusDesc=" + this.getTimeFeeStatusDesc() + ", timeStr=" + this.getTimeStr() + ", startTimeStr=" + this.getStartTimeStr() + ", pauseEndTime=" + this.getPauseEndTime() + ", remindStartTime=" + this.getRemindStartTime() + ", firstExpireTime=" + this.getFirstExpireTime() + ", attachFeeStr=" + this.getAttachFeeStr() + ")";
    }

    /**
     * The only constructor; every field starts null, so an unset field prints as null and takes
     * the 43 slot in hashCode.
     */
    public TableTimeStatsTimeFeeDTO() {
    }

    public String getAttachFeeId() {
        return this.attachFeeId;
    }

    public String getAttachName() {
        return this.attachName;
    }

    public String getTimeFeeStatus() {
        return this.timeFeeStatus;
    }

    public String getTimeFeeStatusDesc() {
        return this.timeFeeStatusDesc;
    }

    public String getTimeStr() {
        return this.timeStr;
    }

    public String getStartTimeStr() {
        return this.startTimeStr;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this DTO's equals and hashCode
     * results; do not alter it while the DTO is a HashMap key or HashSet member.
     */
    public Date getPauseEndTime() {
        return this.pauseEndTime;
    }

    public Date getRemindStartTime() {
        return this.remindStartTime;
    }

    public Date getFirstExpireTime() {
        return this.firstExpireTime;
    }

    public String getAttachFeeStr() {
        return this.attachFeeStr;
    }
}
