/*
 * Catalogues printer models: each constant pairs a numeric model code with a display description
 * and a per-model boolean flag. getByValue turns a stored code back into its constant by scanning
 * the constants in declaration order. Codes are grouped in numeric blocks such as 101–135, 199,
 * 201–210, 301–314, 401–417, 501–507 and 3001–3100. Codes must stay unique, because a duplicate
 * would make the later constant unreachable through the lookup.
 */
package com.ralrolia.pos.client.enums;

public enum PrinterModelEnums {
    /**
     * OTHER is returned only for the code -1. An unknown code makes getByValue return null, not
     * OTHER, so a caller that wants this fallback has to map null itself.
     */
    OTHER(-1,"其他型号",false),

    DP701(101, "DP701",true),
    DP761(102, "DP761",true),
    DP781(103, "DP781",true),
    DP782(104, "DP782",true),
    EP801(105, "EP801",true),
    DP900P(106, "DP900P",true),
    DP960(107, "DP960",true),
    DP981(108, "DP981",true),
    EP981(109, "EP981",true),
    EP901(110, "EP901",true),
    GP901(111, "GP901",true),
    GP801(112, "GP801",true),
    EP821(113, "EP821",true),
    DP792(114, "DP792",true),
    PPN300(115, "PPN300",true),
    HX1518(116, "HX1518",true),
    HX1518S(117, "HX1518S",true),

    DP700(118, "DP700", true),
    DP760(119, "DP760", true),
    DP780(120, "DP780", true),
    EP800(121, "EP800", true),
    DP910P(122, "DP910P", true),
    DP961(123, "DP961", true),
    DP970(124, "DP970", true),
    DP971(125, "DP971", true),
    DP980(126, "DP980", true),
    EP980(127, "EP980", true),
    EP900(128, "EP900", true),
    GP902(129, "GP902", true),
    GP802(130, "GP802", true),
    EP820(131, "EP820", true),
    EP996(132, "EP996", true),
    HX1519S(134, "HX1519S", true),
    HX1519W(135, "HX1519W", true),

    KRY_POS(199, "KRY_POS",true),

    KR_P110(201, "KR-P110",true),
    KR_P210(202, "KR-P210",true),
    KR_P310(203, "KR-P310",true),
    KR_P510(204, "KR-P510",true),
    KR_P810(205, "KR-P810",true),
    KR_P610(206, "KR-P610",true),
    KR_P1010(207, "KR-P1010",true),

    WP_T866(208, "WP-T866",true),
    P310_LABEL(209,"P310标签机",true),
    WP810(210,"WP810",true),

    GP58MBⅢ(301, "GP58MBⅢ",true),
    GP2120TU(302, "GP2120TU",true),
    GP_3150TIN(303, "GP-3150TIN",true),
    GP_1324D(304, "GP-1324D",true),
    GP_C80180I(305, "GP-C80180I", false),
    GP_3120TU(306, "GP-3120TU", false),
    GP_2120TL(307, "GP-2120TL", false),
    S_L253(308, "S-L253", false),
    GP_2120TF(309, "GP-2120TF", false),
    GP_L80160II(310, "GP-L80160II", false),
    GP_L8025II(311, "GP-L8025II", false),
    GP_C881(312, "GP-C881", false),
    GP_C802(313, "GP-C802", true),
    GP3150TIN(314, "GP3150TIN", true),

    RP326_UE(501, "RP326-UE",true),
    RP850(502, "RP850",true),
    RP310(503, "RP310",true),
    RP80VI(504, "RP80VI", false),
    RP325(505, "RP325", false),
    RP58A(506, "RP58A", false),
    RP58B(507, "RP58B", true),

    TM_T82II(601, "TM-T82II", false),
    TM_U288B(602, "TM-U288B", false),

    SP_POS88VI(701, "SP-POS88VI", false),
    SP_POS88(702, "SP_POS88", false),

    MW_POS88VBT(703, "MW-POS88VBT", false),

    BTP_U80(801, "BTP-U80",true),
    BTP_U60(802, "BTP-U60",false),
    BTP_M300(803, "BTP-M300",false),
    BTP_NL58(804, "BTP-NL58",true),
    BTP_N80(805, "BTP-N80",true),

    KRY_XPL5U(401, "KRY-XPL5U",true),
    XP_58IIE(402, "XP-58IIE", false),
    XP_58IIIA(403, "XP-58IIIA", false),
    XP_58IIIK(404, "XP-58IIIK", false),
    XP_T58K(405, "XP-T58K", false),
    XP_C2008(406, "XP-C2008", false),
    XP_Q200II(407, "XP-Q200II", false),
    KRY_XPR5U(408, "KRY-XPR5U",true),
    XP_Q200(409, "XP-Q200",false),
    XP_C230(410, "XP-C230",false),
    XP_N160II(411, "XP-N160II",false),
    XP_233B(412, "XP-233B",false),
    XP_350B(413, "XP-350B",false),
    XP_360B(414, "XP-360B",false),
    XP_236B(415, "XP-236B",false),
    XP_58IIH(416, "XP-58IIH",false),
    XP_236B_L(417, "XP-236B-L",false),

    T1(901, "t1host", false),
    V2(902, "V2", false),
    V1S(903, "商米V1S手持设备", false),

    KRY_RPR5U(3001, "KRY-RPR5U", true),
    KRY_RPL5U(3002, "KRY-RPL5U", true),
    KRY_SPR8UE(3100, "KRY-SPR8UE", true),
    ;

    /**
     * Boxed Integer, compared with equals in getByValue, so a lookup matches on the numeric value
     * whatever Integer instance the caller passes.
     */
    private final Integer value;// 型号值
    private final String desc;// 型号描述
    private final boolean adapterFlag;// 是否适配

    private PrinterModelEnums(Integer value, String desc, boolean adapterFlag) {
        this.value = value;
        this.desc = desc;
        this.adapterFlag = adapterFlag;
    }

    public Integer getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isAdapterFlag() {
        return adapterFlag;
    }


    /**
     * Returns the constant whose code equals value. For example, 503 gives RP310, -1 gives OTHER,
     * and 133 gives null because no constant declares 133.
     */
    public static PrinterModelEnums getByValue(Integer value){

        // A null argument returns null at once; without this check the loop would still find no
        // match and return null anyway.
        if (value == null ){
            return null;
        }
        // values() returns a new array on each call, so every lookup copies the constant list
        // before scanning it.
        PrinterModelEnums[] enums = PrinterModelEnums.values();
        for(PrinterModelEnums model:enums){
            // equals compares numeric values, so a separately boxed 3001, which lies outside the
            // small Integer cache, still matches KRY_RPR5U where == could fail.
            if(model.value.equals(value)){
                return model;
            }
        }
        return null;
    }
}
