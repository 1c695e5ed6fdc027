/*
 * Describes one dialog by code, name and title, with prompt texts at three weights, a required
 * fallback text and an optional nested set of fallback message lists. Every field is a plain
 * nullable value with a getter and setter, and toString prints all of them, including the nested
 * DTO.
 */
package com.ralrolia.saas.pos.base.settings.facade.response;

public class FeeIntensityMenuDialogDTO {
    /**
     * 码值
     */
    private String code;
    /**
     * 弹窗名称
     */
    private String name;
    /**
     * 弹窗标题
     */
    private String title;
    /**
     * 高权重提示文案
     */
    private String height;
    /**
     * 中权重提示文案
     */
    private String medium;
    /**
     * 低权重提示文案
     */
    private String low;
    /**
     * 必传兜底兜底文案
     */
    private String defaultMsgMust;
    /**
     * 默认兜底文案（非必传）
     */
    private FeeIntensityMenuDialogDefaultMsgDTO defaultMsg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public void setLow(String low) {
        this.low = low;
    }

    public void setDefaultMsgMust(String defaultMsgMust) {
        this.defaultMsgMust = defaultMsgMust;
    }

    public void setDefaultMsg(FeeIntensityMenuDialogDefaultMsgDTO defaultMsg) {
        this.defaultMsg = defaultMsg;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getHeight() {
        return height;
    }

    public String getMedium() {
        return medium;
    }

    public String getLow() {
        return low;
    }

    public String getDefaultMsgMust() {
        return defaultMsgMust;
    }

    /**
     * May return null, because defaultMsg is optional and this class sets no default for it.
     */
    public FeeIntensityMenuDialogDefaultMsgDTO getDefaultMsg() {
        return defaultMsg;
    }

    @Override
    public String toString() {
        // The super part is Object's class name and hash code. defaultMsg is printed through the
        // nested DTO's own toString, or as "null" when unset.
        return "FeeIntensityMenuDialogDTO(super=" + super.toString()
                + ", code=" + this.getCode()
                + ", name=" + this.getName()
                + ", title=" + this.getTitle()
                + ", height=" + this.getHeight()
                + ", medium=" + this.getMedium()
                + ", low=" + this.getLow()
                + ", defaultMsgMust=" + this.getDefaultMsgMust()
                + ", defaultMsg=" + this.getDefaultMsg() + ")";
    }
}
