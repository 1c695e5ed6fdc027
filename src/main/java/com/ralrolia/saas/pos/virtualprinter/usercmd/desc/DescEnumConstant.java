/*
 * Groups the legal codes used by the printing descriptions. Each nested annotation type serves
 * only as a holder of constants, which are implicitly public static final, plus a VALUES array
 * listing every legal code so callers can test membership. The IntDef and StringDef markers have
 * source retention, so they only document the legal set and are absent from compiled classes.
 * Codes are either small ints or lower-case string identifiers.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.desc;

import com.ralrolia.saas.pos.virtualprinter.usercmd.common.enums.IntDef;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.enums.StringDef;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * <p> 所有描述类的枚举值集合 </p>
 *
 */
public interface DescEnumConstant {

    /**
     * 打印机类型
     * 1:小票 2：标签 3:针式打印机
     */
    @Target(ElementType.FIELD)
    @interface PrinterKind {

        /**
         * 小票打印机
         */
        int RECEIPT = 1;

        /**
         * 标签打印机
         */
        int LABEL = 2;


        /**
         * 针式打印机
         */
        int NEEDLE = 3;

        /**
         * Printer kinds run from 1 to 3 with no zero, so an int field left at its default 0 fails
         * a membership test against VALUES; the FIELD target limits where this annotation may be
         * placed.
         */
        int[] VALUES = {RECEIPT, LABEL, NEEDLE};
    }

    /**
     * 打印机厂商
     */
    @interface PrinterVendor {

        /**
         * 其他
         */
        int OTHER = -1;
        /**
         * 科瑞
         */
        int KRY_POS = 1;

        /**
         * 映普通
         */
        int YING_PU_TONG = 2;

        /**
         * 佳博
         */
        int JIA_BO = 3;

        /**
         * 新页
         */
        int XIN_YE = 4;

        /**
         * 融大
         */
        int RONG_DA = 5;


        /**
         * 欧博
         */
        int ONPOS = 6;

        /**
         * 欧博mini
         */
        int ONPOSMINI = 7;

        /**
         * 欧博mini2
         */
        int ONPOSMINI2 = 8;

        /**
         * 欧博dp
         */
        int ONPOS_DP = 9;


        /**
         * 爱普生
         */
        int EPSON = 10;

        /**
         * 思派特
         */
        int SPRETT = 11;

        /**
         * 贝洋
         */
        int BEI_YANG = 12;

        /**
         * 上米
         */
        int SHANG_MI = 13;


        /**
         * Fourteen vendor codes: OTHER is -1 as the catch-all and the rest run from 1 to 13
         * without gaps; as with the kinds, 0 is not in the list.
         */
        int[] VALUES = {OTHER, KRY_POS, YING_PU_TONG, JIA_BO, XIN_YE, RONG_DA, ONPOS, ONPOSMINI, ONPOSMINI2,
            ONPOS_DP, EPSON, SPRETT, BEI_YANG, SHANG_MI};
    }

    /**
     * Ticket conversion either keeps normal output (0) or turns the ticket into a bitmap (1); the
     * IntDef list and VALUES hold the same two codes.
     */
    @IntDef({
        TicketConvertMode.NORMAL,
        TicketConvertMode.BITMAP,
    })
    @interface TicketConvertMode {
        /**
         * 保持normal
         */
        int NORMAL = 0;

        /**
         * bitmap
         */
        int BITMAP = 1;


        int[] VALUES = {NORMAL, BITMAP};
    }

    /**
     * int枚举，0：false 1：true
     */
    @IntDef({
        // Booleans carried as ints, 0 for false and 1 for true; any other number falls outside
        // VALUES.
        FalseOrTrue.FALSE,
        FalseOrTrue.TRUE,
    })
    @interface FalseOrTrue {
        int FALSE = 0;
        int TRUE = 1;
        int[] VALUES = {FALSE, TRUE};
    }


    /**
     * 对齐方式
     */
    @IntDef({
        Align.LEFT,
        Align.CENTER,
        Align.RIGHT,
        Align.LEFT_TOP,
        Align.LEFT_CENTER,
        Align.LEFT_BOTTOM,
        Align.CENTER_TOP,
        Align.CENTER_CENTER,
        Align.CENTER_BOTTOM,
        Align.RIGHT_TOP,
        Align.RIGHT_CENTER,
        Align.RIGHT_BOTTOM,
    })
    @interface Align {
        /**
         * 左对齐
         */
        int LEFT = 1;

        /**
         * 上左对齐
         */
        int LEFT_TOP = 11;

        /**
         * 上下居中左对齐
         */
        int LEFT_CENTER = 12;

        /**
         * 下左对齐
         */
        int LEFT_BOTTOM = 13;

        /**
         * 中对其
         */
        int CENTER = 2;

        /**
         * 中上对齐
         */
        int CENTER_TOP = 21;

        /**
         * 纯居中
         */
        int CENTER_CENTER = 22;

        /**
         * 中下对齐
         */
        int CENTER_BOTTOM = 23;


        /**
         * 右对齐
         */
        int RIGHT = 3;

        /**
         * 上右对齐
         */
        int RIGHT_TOP = 31;

        /**
         * 右居中
         */
        int RIGHT_CENTER = 32;

        /**
         * 下右
         */
        int RIGHT_BOTTOM = 33;

        // Align codes combine two digits: the tens digit is horizontal (1 left, 2 center, 3 right)
        // and the units digit vertical (1 top, 2 center, 3 bottom), while a single digit sets the
        // horizontal position only. For example, 23 is centred horizontally and at the bottom, and
        // 31 is right and top. VALUES holds all twelve.
        int[] VALUES = {LEFT, CENTER, RIGHT, LEFT_TOP, LEFT_CENTER, LEFT_BOTTOM, CENTER_TOP, CENTER_CENTER, CENTER_BOTTOM, RIGHT_TOP, RIGHT_CENTER, RIGHT_BOTTOM};
    }

    /**
     * 内容类型
     */
    @Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.METHOD})
    @StringDef({ContentType.TEXT, ContentType.MULTI_STYLE_TEXT, ContentType.BITMAP_RES, ContentType.QRCODE, ContentType.BARCODE, ContentType.BLANK_LINE, ContentType.DIVIDER, ContentType.BOX, ContentType.TEXT_BITMAP})
    @interface ContentType {

        /**
         * 文本内容
         */
        String TEXT = "text";

        /**
         * 多样式文本
         */
        String MULTI_STYLE_TEXT = "multi_style_text";

        /**
         * 图片id本地
         */
        String BITMAP_RES = "bitmap_res";


        /**
         * 二维码
         */

        String QRCODE = "qrcode";


        /**
         * 条形码
         */

        String BARCODE = "barcode";

        /**
         * 空行
         */

        String BLANK_LINE = "blank_line";


        /**
         * 分隔线
         */

        String DIVIDER = "divider";


        /**
         * 框
         */

        String BOX = "box";

        /**
         * 文字打印成图片
         */
        String TEXT_BITMAP = "text_bitmap";

        // Content types are string identifiers; the annotation may mark fields, parameters and
        // methods, and VALUES lists the same nine strings as the StringDef, in the same order.
        String[] VALUES = {TEXT, MULTI_STYLE_TEXT, BITMAP_RES, QRCODE, BARCODE, BLANK_LINE, DIVIDER, BOX, TEXT_BITMAP};

    }


    /**
     * 如何填充标签内容
     */
    @StringDef({LabelFillingStrategy.ZIP_STRATEGY, LabelFillingStrategy.DISCARD_STRATEGY})
    @interface LabelFillingStrategy {
        String DISCARD_STRATEGY = "discard_strategy";

        String ZIP_STRATEGY = "zip_strategy";

        // The StringDef names ZIP_STRATEGY first while VALUES puts DISCARD_STRATEGY first; order
        // does not matter for a contains check over these two strings.
        String[] VALUES = {DISCARD_STRATEGY, ZIP_STRATEGY};
    }


    /**
     * 标签容器 或者 标签内容 往哪进行拓展
     */
    @StringDef({LabelLayoutExtendOrientation.NONE_EXTEND, LabelLayoutExtendOrientation.HORIZONTAL_LEFT_EXTEND, LabelLayoutExtendOrientation.HORIZONTAL_RIGHT_EXTEND, LabelLayoutExtendOrientation.VERTICAL_UP_EXTEND, LabelLayoutExtendOrientation.VERTICAL_DOWN_EXTEND})
    @interface LabelLayoutExtendOrientation {
        /**
         * 不拓展
         */
        String NONE_EXTEND = "none";

        /**
         * 左拓展
         */
        String HORIZONTAL_LEFT_EXTEND = "horizontal_left";

        /**
         * 右拓展
         */
        String HORIZONTAL_RIGHT_EXTEND = "horizontal_right";

        /**
         * 上拓展
         */
        String VERTICAL_UP_EXTEND = "vertical_up";

        /**
         * 下拓展
         */
        String VERTICAL_DOWN_EXTEND = "vertical_down";

        // VALUES puts NONE_EXTEND ("none") last, unlike the StringDef list, but both hold the same
        // five strings, so a contains check accepts the same set.
        String[] VALUES = {HORIZONTAL_LEFT_EXTEND, HORIZONTAL_RIGHT_EXTEND, VERTICAL_UP_EXTEND, VERTICAL_DOWN_EXTEND, NONE_EXTEND};
    }


    /**
     * 标签内布局策略
     */
    @StringDef({LabelLayoutStrategy.ABSOLUTE_LAYOUT_STRATEGY, LabelLayoutStrategy.EXTENDS_LAYOUT_MAX_SPACE_STRATEGY, LabelLayoutStrategy.EXTENDS_LAYOUT_OVERLAP_STRATEGY, LabelLayoutStrategy.EXTENDS_LAYOUT_FLOW_DISCARD_STRATEGY, LabelLayoutStrategy.EXTENDS_LAYOUT_FLOW_PAGING_STRATEGY})
    @interface LabelLayoutStrategy {
        /**
         * 绝对布局
         */
        String ABSOLUTE_LAYOUT_STRATEGY = "absolute_layout";

        /**
         * 从首部开始扩张，moveto模式<br/>
         * 原来的内容整体向上/向左/下/右移动
         */
        String EXTENDS_LAYOUT_MAX_SPACE_STRATEGY = "extends_layout_max_space";


        /**
         * 原来的位置不变，被覆盖
         */
        String EXTENDS_LAYOUT_OVERLAP_STRATEGY = "extends_layout_overlap";


        /**
         * 流式布局 丢弃模式丢弃
         * 直接将内容丢弃
         */
        String EXTENDS_LAYOUT_FLOW_DISCARD_STRATEGY = "extends_layout_flow_discard";

        /**
         * 流式布局 分页模式
         * 剩余内容 将分页打印
         */
        String EXTENDS_LAYOUT_FLOW_PAGING_STRATEGY = "extends_layout_flow_paging";

        // Five layout strategies, per the constant docs: absolute placement, extension that moves
        // existing content, extension that overlaps it, and flow layouts that either discard or
        // page the leftover content; VALUES follows the StringDef order.
        String[] VALUES = {ABSOLUTE_LAYOUT_STRATEGY, EXTENDS_LAYOUT_MAX_SPACE_STRATEGY, EXTENDS_LAYOUT_OVERLAP_STRATEGY, EXTENDS_LAYOUT_FLOW_DISCARD_STRATEGY, EXTENDS_LAYOUT_FLOW_PAGING_STRATEGY};
    }

    /**
     * 标签内容的打印模式
     */
    @IntDef({LabelRowPrintModel.STANDARD, LabelRowPrintModel.BITMAP})
    @interface LabelRowPrintModel {

        // STANDARD is code 0, the counterpart of BITMAP, which prints text as a graphic; both
        // codes appear in VALUES.
        int STANDARD = 0;

        /**
         * 文字打成图形
         */

        int BITMAP = 1;
        int[] VALUES = {STANDARD, BITMAP};
    }


    /**
     * <p> 装饰文字方向 </p>
     */
    @StringDef({DecorationTextOrientation.HORIZONTAL, DecorationTextOrientation.VERTICAL})
    @interface DecorationTextOrientation {

        /**
         * 横向
         */
        String HORIZONTAL = "horizontal";

        /**
         * 纵向
         */
        String VERTICAL = "vertical";

        // Decoration text runs horizontally or vertically; these two strings are the whole legal
        // set.
        String[] VALUES = {HORIZONTAL, VERTICAL};
    }
}
