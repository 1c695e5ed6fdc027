package com.ralrolia.pos.promoprod.voucher;

import lombok.Data;

import java.util.List;

@Data
public class PosVoucherTemplateDetailDTO {

    private String type;

    private String voucherId;

    private String name;

    //ONLINE("アクティブ"), OFFLINE("アクティブではない");
    private String state;

    //FIXED(顧客の回収より通用期限）DYNAMICAL（指定期間）
    private String validDateType;

    //validDateTypeがFIXEDの場合、指定された
    private String startTime;

    //validDateTypeがFIXEDの場合、指定された
    private String endTime;

    //validDateTypeがDYNAMICALの場合、指定された
    private Integer validDayCount;

    //発行するその日はすぐに利⽤するootoの設定
    private Boolean todayAvailable;

    //発行する其の後、利⽤可能になる日数
    private Integer effectiveAfterDays;

    /**
     * 在庫の利⽤可能⽇時
     * true：条件に従う
     * false：いつでも利⽤可
     */
    private String availableTime;

    /**
     * 在庫の利⽤可能⽇時のサブドキュメント
     */
    private VoucherAvailableTimePromoDTO availableTimePromoDTO;

    /**
     * 利⽤できない日時説明文
     */
    private String unavailableTimeText;
    //発券するルール
    //顧客利⽤できるチャンネル
    private List<String> useChannels;
    /**
     * ALL=0,       //全⽶
     * ITEM_BRAND=1,//商品
     * CATEGORY=2,  //商品グループ
     * BRAND=3;     //ブランド
     */
    //利⽤可能商品のkbn
    private String itemCoverage;
    //利⽤可能商品の説明
    private String itemCoverageStr;

    /**
     * TICKET_COST(0)金額
     * TICKET_PRODUCT(1)商品数
     */
    //商品利⽤最低条件タイプ
    private String minChargeType;
    //利⽤可能最低金額/数量
    private Double minCharge;
    //利⽤可能最低金額/数量の表示⽤説明
    private String minChargeStr;
    //説明文
    private String instruction;

    //総発行枚数(Channelsに記入それぞれのchannel毎の発行枚数の合計）
    private String totalAvailableNumber;
    //有効期間desc
    private String availablePeriodDesc;

    private String availableTimeDesc;

}
