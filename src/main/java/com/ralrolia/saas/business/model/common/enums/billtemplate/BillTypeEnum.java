/*
 * Lists the printable bill types, each with an integer code, a short display name, a category
 * (cash, back-kitchen or label) and a longer usage description. getByCode finds a constant by a
 * linear scan of its codes. getBillTypeName and isCustomSize first try that lookup. When the code
 * matches no constant, they fall back to BillLabelSizeEnum codes, so one integer space covers both
 * plain bill types and label-size variants.
 */
package com.ralrolia.saas.business.model.common.enums.billtemplate;

import com.ralrolia.saas.business.model.common.enums.BaseEnum;

import java.util.Objects;

public enum BillTypeEnum implements BaseEnum<Integer> {

    /**
     * 门店开单类
     */
    CUSTOMER(1, "客看单", BillCategoryEnum.CASH_BILL, "桌台下单后打印的票据。主要显示菜品信息，用于给顾客核对菜品和服务员上菜后划菜用。"),
    PRECASH(2, "预结单", BillCategoryEnum.CASH_BILL, "顾客结账前打印的票据。主要显示菜品、优惠等信息，用于顾客核对菜品和优惠是否有误。"),
    CASH(3, "结账单", BillCategoryEnum.CASH_BILL, "顾客结账后打印的票据。主要显示菜品、优惠、支付方式等信息，用于顾客和门店作为凭证留存。"),
    /**
     * Declaration order does not follow the codes (61 sits between 3 and 49), so resolve constants
     * through getByCode rather than ordinal() or position in values().
     */
    OUT_DINNER(61, "外带结账单", BillCategoryEnum.CASH_BILL, "外带结账单"),


    /**
     * 门店预定类
     */
    BOOK(49, "预订单", BillCategoryEnum.CASH_BILL, "预订菜品后的票据打印。主要显示预订菜品、预订时间、桌数、预订金额等信息，用于顾客和门店作为凭证留存"),
    BOOK_LIST(58, "预订列表", BillCategoryEnum.CASH_BILL, "预订列表"),

    /**
     * 门店后厨类
     */
    KITCHEN_ALL(5, "厨总单", BillCategoryEnum.BACK_KITCHEN_BILL, "下单、退菜等打印的票据。主要显示桌台号、菜品信息，用于厨房备菜和做菜。"),
    KITCHEN_CELL(6, "堂口单", BillCategoryEnum.BACK_KITCHEN_BILL, "下单、退菜等打印的票据。主要显示桌台号、菜品信息，用于厨房分堂口备菜和做菜。"),


    /**
     * 门店小票类
     */
    STORE(7, "储值单", BillCategoryEnum.CASH_BILL, "会员储值时打印的票据。主要显示储值金额、余额等信息，用于顾客和门店作为凭证留存。"),
    STORE_CONSUME(8, "储值消费单", BillCategoryEnum.CASH_BILL, "会员使用储值消费时打印的票据。主要显示消费金额、储值余额等信息，用于顾客和门店作为凭证留存。"),
    STORE_REFUND(29, "储值退款单", BillCategoryEnum.CASH_BILL, "会员退卡退费时打印的票据。主要显示退卡费、退的金额等信息，用于用于顾客和门店作为凭证留存。"),
    EQUITY_CARD(60, "权益卡购买单", BillCategoryEnum.CASH_BILL, "权益卡购买单"),
    PAID_COUPON_PACKAGE(62, "付费券包购买单", BillCategoryEnum.CASH_BILL, "付费券包购买单"),


    MEMBER_OPEN_CARD(63, "会员开卡单", BillCategoryEnum.CASH_BILL, "会员开卡单"),
    EVALUATE_BILL(65, "评价单", BillCategoryEnum.CASH_BILL, "评价单"),

    /**
     * 定金预约类
     */
    DEPOSIT(51, "订金凭证", BillCategoryEnum.CASH_BILL, "预订付款后的打印票据，主要显示订金类型、顾客及支付金额等信息，用于顾客和门店作为凭证留存。"),
    DEPOSIT_REFUND(52, "退订金凭证", BillCategoryEnum.CASH_BILL, "退订金后的票据打印，主要展示顾客，退款金额等信息，用于顾客和门店作为凭证留存"),

    /**
     * 门店正常开单类
     */
    CANCEL(10, "作废单", BillCategoryEnum.CASH_BILL, "门店作废订单时打印的票据。主要显示订单的菜品信息，用于顾客核对菜品信息以及后厨及时知晓桌台退菜。"),
    HANDOVER(11, "交班单", BillCategoryEnum.CASH_BILL, "门店收银员换班交接时打印的票据。主要显示当前班次的收支情况，用于门店作为凭证留存。"),
    TAKE_OUT(14, "外卖单", BillCategoryEnum.CASH_BILL, "顾客在外卖平台下单后收银系统打印的票据。主要显示顾客的收货信息、发票信息、菜品信息，用于门店备餐和骑手送货。"),

    /**
     * 门店标签
     */
    PRODUCT_LABEL(15, "菜品标签", BillCategoryEnum.LABEL_BILL, "下单后打印的菜品标签。主要用于饮品店制作饮品时粘贴的小票。"),

    /**
     * 普通单
     */
    ON_ACCOUNT(22, "挂账单", BillCategoryEnum.CASH_BILL, "顾客赊账时打印的票据。主要显示挂账的菜品、金额、挂账人等信息，用于用于顾客和门店作为凭证留存。"),
    WRITE_OFF(23, "销账单", BillCategoryEnum.CASH_BILL, "顾客销账时打印的票据。主要显示销账金额等信息，用于用于顾客和门店作为凭证留存。"),

    /**
     * 门店后厨类单类
     */
    MERGE_TABLE(24, "合台单", BillCategoryEnum.BACK_KITCHEN_BILL, "合并桌台时打印的票据。主要显示合台前后的桌台信息，便于传菜员按正确的桌台传菜。"),
    TRANSFER_TABLE(25, "转台单", BillCategoryEnum.BACK_KITCHEN_BILL, "桌台转台后打印的票据。主要显示转台前后的桌台信息，便于传菜员按正确的桌台传菜。"),
    MOVE_DISH(26, "移菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "转移菜品到其他桌台时打印的票据。主要显示转移的菜品、移菜前后的桌台等信息，便于传菜员按正确的桌台传菜。"),
    RISE_DISH(27, "起菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "前厅操作起菜时后厨打印的票据。主要显示桌台、菜品等信息，告知厨房可以开始做菜了。"),
    REMIND_DISH(28, "催菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "前厅操作催菜时后厨打印的票据。主要显示桌台、菜品等信息，通知厨房顾客催菜的菜品。"),
    PASS_BILL(66, "传菜单", BillCategoryEnum.BACK_KITCHEN_BILL, "传菜单"),

    NOTICE(30, "通知单", BillCategoryEnum.BACK_KITCHEN_BILL, "前厅下单后可针对单个菜品做自定义备注通知到后厨，告知厨房具体客户的个性化诉求。"),

    NOT_DISH_SUMMARY_BILL(67, "未上菜品汇总单", BillCategoryEnum.BACK_KITCHEN_BILL, "未上菜品汇总单"),

    PREPAYMENT(59, "押金单", BillCategoryEnum.CASH_BILL, "支付押金后打印的票据。主要显示收取押金的时间、金额，用于顾客和门店作为凭证留存。"),
    DAY_OVER(31, "日结单", BillCategoryEnum.CASH_BILL, "门店营业结束后对当天营业情况的汇总统计。用于门店作为凭证留存。"),
    INVOICE(41, "电子发票", BillCategoryEnum.CASH_BILL, "电子发票"),
    TAKEOUT_KITCHEN_ALL(42, "外卖厨总单", BillCategoryEnum.BACK_KITCHEN_BILL, "顾客在外卖平台下单后收银系统打印的票据。主要显示平台取餐号、送达时间、菜品等信息，用于厨房备菜和做菜。"),
    TAKEOUT_KITCHEN_CELL(43, "外卖堂口单", BillCategoryEnum.BACK_KITCHEN_BILL, "顾客在外卖平台下单后收银系统打印的票据。主要显示平台取餐号、送达时间、菜品等信息，用于厨房分堂口备菜和做菜。"),

    GOODS_CODE_LABEL(45, "菜品码标签", BillCategoryEnum.LABEL_BILL, "主要用于展示出售物品的名称、价格等信息。"),
    EXPIRY_LABEL(50, "效期贴", BillCategoryEnum.LABEL_BILL, "体现物料的最佳使用期限，一般贴在门店物料容器，主要用于饮品门店的底料、鲜果半成品等。"),
    STORAGE_ALCOHOL(53, "存酒单", BillCategoryEnum.CASH_BILL, "存酒后打印的票据，用于顾客核对信息及留作凭证。"),
    PICKUP_ALCOHOL(54, "取酒单", BillCategoryEnum.CASH_BILL, "取酒后打印的票据，用于顾客核对信息及留作凭证。"),
    STORAGE_ALCOHOL_LABEL(55, "存酒标签", BillCategoryEnum.LABEL_BILL, "存开瓶酒后打印的标签单，可贴在酒瓶上方便快速识别所属哪位顾客。"),
    HISTORY_ORDER_BILL(56, "历史订单", BillCategoryEnum.CASH_BILL, "历史订单"),
    DISH_ESTIMATE_BILL(57, "菜品估清单", BillCategoryEnum.CASH_BILL, "菜品估清单"),

    /**
     * The lone semicolon closes the constant list, which lets the last constant keep its trailing
     * comma like the others.
     */
    ;

    /**
     * Every constant's code is distinct, which getByCode depends on: it returns the first match,
     * so a duplicated code would hide the later constant.
     */
    private Integer code;

    private String name;

    private BillCategoryEnum billCategory;

    /**
     * The long explanatory text, exposed only through getDesc; the BaseEnum desc() method returns
     * name instead.
     */
    private String desc;

    BillTypeEnum(Integer code, String name, BillCategoryEnum billCategory, String desc) {
        this.code = code;
        this.name = name;
        this.billCategory = billCategory;
        this.desc = desc;
    }

    public Integer getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public BillCategoryEnum getBillCategory() {
        return billCategory;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public Integer code() {
        return code;
    }

    @Override
    public String desc() {
        return name;
    }

    /**
     * Uses Objects.equals, so a null code matches nothing, because every constant has a non-null
     * code, and the method returns null. An unknown code such as 4 also returns null, so callers
     * must handle null.
     */
    public static BillTypeEnum getByCode(Integer code) {
        for (BillTypeEnum billTypeEnum : values()){
            if (Objects.equals(billTypeEnum.code, code)) {
                return billTypeEnum;
            }
        }
        return null;
    }

    /**
     * Builds a display name for either kind of code. A BillTypeEnum code gives its short name,
     * e.g. 15 gives "菜品标签". Otherwise a label-size code gives its parent bill type's short name
     * followed by the size's desc(). A code known to neither enum gives an empty string, not null.
     */
    public static String getBillTypeName(Integer billType) {
        BillTypeEnum billTypeEnum = getByCode(billType);
        if (billTypeEnum != null) {
            return billTypeEnum.desc();
        }
        BillLabelSizeEnum billLabelSizeEnum = BillLabelSizeEnum.getByCode(billType);
        if (billLabelSizeEnum == null) {
            return "";
        }
        return billLabelSizeEnum.getBillType().desc() + billLabelSizeEnum.desc();
    }

    /**
     * True only for codes that are not BillTypeEnum codes but do name a label size whose
     * getCustomSize() is true. Any plain bill-type code, such as 15, always gives false.
     */
    public static boolean isCustomSize(Integer billType) {
        BillTypeEnum billTypeEnum = getByCode(billType);
        BillLabelSizeEnum billLabelSizeEnum = BillLabelSizeEnum.getByCode(billType);
        // billTypeEnum == null is tested first, so a code found in both enums counts as a bill
        // type and is never treated as a custom size. This matches the lookup priority in
        // getBillTypeName.
        return billTypeEnum == null && billLabelSizeEnum != null && billLabelSizeEnum.getCustomSize();
    }


}
