/*
 * Maps numeric key codes to named keys for the 26 letters, 10 digits, F1 to F12, the SHIFT, CTRL
 * and ALT modifiers and eleven symbol keys, each with a display label. getKeymap turns a stored
 * number back into its constant, and getDesc gives the label to show for it.
 */
package com.ralrolia.saas.pos.base.settings.common.enums;

import com.ralrolia.saas.kds.prod.common.util.ObjectUtil;

public enum KeymapEnum {

    /**
     * Letter codes run 65 to 90 in alphabet order, so VK_A is 65 and VK_Z is 90; digits follow at
     * 48 to 57 and F1 to F12 at 112 to 123.
     */
    VK_A(65, "A"),

    VK_B(66, "B"),

    VK_C(67, "C"),

    VK_D(68, "D"),

    VK_E(69, "E"),

    VK_F(70, "F"),

    VK_G(71, "G"),

    VK_H(72, "H"),

    VK_I(73, "I"),

    VK_J(74, "J"),

    VK_K(75, "K"),

    VK_L(76, "L"),

    VK_M(77, "M"),

    VK_N(78, "N"),

    VK_O(79, "O"),

    VK_P(80, "P"),

    VK_Q(81, "Q"),

    VK_R(82, "R"),

    VK_S(83, "S"),

    VK_T(84, "T"),

    VK_U(85, "U"),

    VK_V(86, "V"),

    VK_W(87, "W"),

    VK_X(88, "X"),

    VK_Y(89, "Y"),

    VK_Z(90, "Z"),

    VK_0(48, "0"),

    VK_1(49, "1"),

    VK_2(50, "2"),

    VK_3(51, "3"),

    VK_4(52, "4"),

    VK_5(53, "5"),

    VK_6(54, "6"),

    VK_7(55, "7"),

    VK_8(56, "8"),

    VK_9(57, "9"),

    VK_F1(112, "F1"),

    VK_F2(113, "F2"),

    VK_F3(114, "F3"),

    VK_F4(115, "F4"),

    VK_F5(116, "F5"),

    VK_F6(117, "F6"),

    VK_F7(118, "F7"),

    VK_F8(119, "F8"),

    VK_F9(120, "F9"),

    VK_F10(121, "F10"),

    VK_F11(122, "F11"),

    VK_F12(123, "F12"),

    VK_SHIFT(16, "SHIFT"),

    VK_CTRL(17, "CTRL"),

    VK_ALT(18, "ALT"),

    /**
     * Each symbol label holds the plain and shifted character of one key, for example ";:" for
     * code 186.
     */
    VK_SYMBOL1(186, ";:"),

    VK_SYMBOL2(187, "=+"),

    VK_SYMBOL3(188, ",<"),

    VK_SYMBOL4(189, "-_"),

    VK_SYMBOL5(190, ".>"),

    VK_SYMBOL6(191, "/?"),

    VK_SYMBOL7(192, "`~"),

    VK_SYMBOL8(219, "[{"),

    VK_SYMBOL9(220, "\\|"),

    VK_SYMBOL10(221, "]}"),

    VK_SYMBOL11(222, "'\"");

    private Integer code;

    private String desc;

    KeymapEnum(Integer code, String desc) {

        this.code = code;

        this.desc = desc;
    }

    /**
     * Scans all constants in declaration order; every code is distinct, so getKeymap(112) returns
     * only VK_F1, and null or an unlisted code such as 91 returns null.
     */
    public static KeymapEnum getKeymap(Integer code) {

        if (ObjectUtil.isNull(code)) {

            return null;
        }

        for (KeymapEnum ke : KeymapEnum.values()) {

            if (ke.code.equals(code)) {

                return ke;
            }
        }

        return null;
    }

    public Integer getCode() {

        return code;
    }

    /**
     * Code and label live on the shared constant, so a set call changes what every later getKeymap
     * and getDesc call sees.
     */
    public void setCode(Integer code) {

        this.code = code;
    }

    public String getDesc() {

        return desc;
    }

    public void setDesc(String desc) {

        this.desc = desc;
    }
}
