/*
 * Routes hardware key events from peripherals to two optional listeners held by one shared
 * instance. A caller passes each KeyEvent to disPatchKeyEvent, which classifies the key code into
 * an ActionEnum value and consumes dot presses that the dot settings forbid. It then updates a
 * small list of held keys for the combination listener and calls the action listener; the event
 * counts as consumed if either returns true. The dot rule reads the text of the EditText given to
 * registerActionListener(EditText, ...), so a registered field lets the manager block a second
 * dot. Both unregister methods restore the default dot settings, which changes behaviour for
 * whichever listener is still registered.
 */
package alsc.saas.pos.android.pos.hm.keyboard;

import android.view.KeyEvent;
import android.widget.EditText;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 外设键盘管理类
 */
public class PeripheraKeyboardManager {

    /**
     * With this false, every dot key-down is consumed before either listener, whatever the text
     * holds.
     */
    private boolean isSuppprtDot = true; // 是否支持小数点
    private boolean isSuppprtMutilDot = false; // 是否支持多个小数点
    /**
     * isDotAllowed reads only its text, and the register and unregister methods clear its key
     * listener. The manager never attaches a key listener to it.
     */
    private EditText mSearchContent;

    /**
     * Keys currently held for the combination listener. They are compared by key code only (see
     * PeripheralKeyEvent.equals), so each key code appears at most once.
     */
    private List<PeripheralKeyEvent> mCombinationKeys = new ArrayList<>();
    private CombinationActionListener mCombinationActionListener;
    private ActionListener mActionListener;

    private PeripheraKeyboardManager() {
    }

    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialisation runs that creation once.
     */
    public static class PeripheraKeyboardHolder {
        static PeripheraKeyboardManager INSTANCE = new PeripheraKeyboardManager();
    }

    public static PeripheraKeyboardManager getInstance() {
        return PeripheraKeyboardHolder.INSTANCE;
    }

    /**
     * 设置是否需要支持小数点,以及多个小数点
     */
    public void setSupportDot(boolean isSuppprtDot, boolean isSuppprtMutilDot) {
        // These settings stay in force until resetStatus, which both unregister methods call.
        this.isSuppprtDot = isSuppprtDot;
        this.isSuppprtMutilDot = isSuppprtMutilDot;
    }

    /**
     * 注册接收键盘监听器
     */
    public void registerActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    /**
     * 注册接收键盘组合按键监听器
     */
    public void registerCombinationListener(CombinationActionListener combinationActionListener) {
        this.mCombinationActionListener = combinationActionListener;
    }

    /**
     * 注册接收键盘监听器 etSearchContent 用于接收键盘
     */
    public void registerActionListener(final EditText etSearchContent, ActionListener actionListener) {
        if (mSearchContent != null) {
            mSearchContent.setOnKeyListener(null);
        }
        // Any OnKeyListener on the new field is removed and none is set, so its keys reach this
        // manager only through disPatchKeyEvent.
        etSearchContent.setOnKeyListener(null);
        etSearchContent.setFocusable(true);
        etSearchContent.setFocusableInTouchMode(true);
        etSearchContent.requestFocus();

        this.mSearchContent = etSearchContent;
        this.mActionListener = actionListener;
    }

    /**
     * 注销接收键盘监听器
     */
    public void unRegisterActionListener() {
        if (mSearchContent != null) {
            mSearchContent.setOnKeyListener(null);
        }
        mSearchContent = null;
        mActionListener = null;
        // Restores the dot defaults (allowed, single dot), so the next registrant does not inherit
        // the old settings.
        resetStatus();
    }

    /**
     * 注销接收键盘组合按键监听器
     */
    public void unRegisterCombinationActionListener() {
        mCombinationActionListener = null;
        // This resets the dot settings too. The dot gate runs before both listeners, so an action
        // listener that is still registered is affected as well.
        resetStatus();
    }

    /**
     * Defaults: a dot is allowed, but not once the registered field's text already contains one.
     */
    public void resetStatus() {
        this.isSuppprtMutilDot = false;
        this.isSuppprtDot = true;
    }

    /**
     * 分发事件
     */
    public boolean disPatchKeyEvent(KeyEvent event) {
        // Only the key code and the action are read for classification and combinations. The full
        // event is passed to the action listener.
        return onHardwareKey(event.getKeyCode(), event);
    }

    /**
     * 添加抽取组合键
     */
    private boolean updateCombinationKey(int keyCode, int keyType, boolean keyDown) {

        // Without a combination listener the held-key list is not updated. Unregistering does not
        // clear it, so earlier entries remain.
        if (mCombinationActionListener == null) {
            return false;
        }

        if (mCombinationKeys == null) {
            mCombinationKeys = new ArrayList<>();
        }

        //保证最多接收四个键值
        if (mCombinationKeys.size() > 3) {
            // Caps the list at four. A fifth distinct key-down finds four entries, clears them and
            // starts over holding only itself.
            mCombinationKeys.clear();
        }

        PeripheralKeyEvent event = new PeripheralKeyEvent();
        event.keyCode = keyCode;
        event.keyType = keyType;

        // Only a key-down for a key not already held notifies the listener here and returns its
        // answer. A repeated key-down of a held key, as auto-repeat sends, falls through and
        // returns false.
        if (keyDown && !mCombinationKeys.contains(event)) {
            mCombinationKeys.add(event);
            // The listener receives the live list itself, and later calls keep changing it.
            return mCombinationActionListener.onCombinationKeys(mCombinationKeys);
        }

        // 回车键和方向键在非按下时也加入组合键
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                || keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP
                || keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            // Reached on key-up, or on a repeated key-down, of Enter or a D-pad key. The test is
            // on the raw key code, so KEYCODE_NUMPAD_ENTER is not included even though it is
            // classified as ENTER. If the key is not held (its down was missed or cleared by the
            // cap), it is added and the listener is told, but its answer is ignored.
            if (!mCombinationKeys.contains(event)) {
                mCombinationKeys.add(event);
                mCombinationActionListener.onCombinationKeys(mCombinationKeys);
            }
        }

        // On key-up the key leaves the list. An Enter or D-pad key that was just added above is
        // therefore removed right after the listener saw it.
        if (!keyDown && mCombinationKeys.contains(event)) {
            mCombinationKeys.remove(event);
        }
        // Only a fresh key-down can make this method report the event as consumed.
        return false;
    }

    /**
     * 硬件键盘事件处理
     */
    private boolean onHardwareKey(int keyCode, KeyEvent event) {
        int keyActionEnum = getActionEnum(keyCode);
        // A dot key press that the dot settings do not allow is consumed without reaching any
        // listener; its release still passes, so a dot already held is cleared from combinations.
        if (keyActionEnum == ActionEnum.ACTION_KEY_POT && event.getAction() == KeyEvent.ACTION_DOWN
                && !isDotAllowed()) {
            return true;
        }
        // The combination list is updated before the action listener runs. The action listener
        // still runs even when the combination listener has consumed the event.
        boolean enableUpdateResult = updateCombinationKey(keyCode, keyActionEnum,
                event.getAction() == KeyEvent.ACTION_DOWN);
        boolean isConsume = false;
        if (mActionListener != null) {
            isConsume = mActionListener.onAction(event, keyCode, keyActionEnum);
        }

        //有一个序列按键消费
        return enableUpdateResult || isConsume;
    }

    /**
     * 按当前小数点设置判断是否接收小数点
     */
    private boolean isDotAllowed() {
        if (!isSuppprtDot) {
            return false;
        }
        // Example: with multi-dot off, text "12.5" gives false, so a further dot key-down is
        // consumed. With no field registered, a dot is always allowed while isSuppprtDot is true.
        return isSuppprtMutilDot || mSearchContent == null
                || !mSearchContent.getText().toString().contains(".");
    }

    /**
     * 获取热键值
     */
    private int getActionEnum(int keyCode) {
        int keyActionEnum;
        // Top-row digits map to NUM and numpad digits to NUM_MINI_KEYBOARD, so a listener can tell
        // the two pads apart. Any key not listed maps to OTHER.
        switch (keyCode) {
            case KeyEvent.KEYCODE_0:
            case KeyEvent.KEYCODE_1:
            case KeyEvent.KEYCODE_2:
            case KeyEvent.KEYCODE_3:
            case KeyEvent.KEYCODE_4:
            case KeyEvent.KEYCODE_5:
            case KeyEvent.KEYCODE_6:
            case KeyEvent.KEYCODE_7:
            case KeyEvent.KEYCODE_8:
            case KeyEvent.KEYCODE_9:
                keyActionEnum = ActionEnum.ACTION_KEY_NUM;
                break;

            case KeyEvent.KEYCODE_DPAD_LEFT:
                keyActionEnum = ActionEnum.ACTION_KEY_LEFT;
                break;

            case KeyEvent.KEYCODE_DPAD_RIGHT:
                keyActionEnum = ActionEnum.ACTION_KEY_RIGHT;
                break;

            case KeyEvent.KEYCODE_DPAD_UP:
                keyActionEnum = ActionEnum.ACTION_KEY_UP;
                break;

            case KeyEvent.KEYCODE_DPAD_DOWN:
                // DPAD_DOWN is reported as ACTION_KEY_FLOOR, not under a name that matches the
                // key.
                keyActionEnum = ActionEnum.ACTION_KEY_FLOOR;
                break;

            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_ENTER:
                keyActionEnum = ActionEnum.ACTION_KEY_ENTER;
                break;

            case KeyEvent.KEYCODE_DEL:
                keyActionEnum = ActionEnum.ACTION_KEY_DEL;
                break;

            case KeyEvent.KEYCODE_A:
            case KeyEvent.KEYCODE_B:
            case KeyEvent.KEYCODE_C:
            case KeyEvent.KEYCODE_D:
            case KeyEvent.KEYCODE_E:
            case KeyEvent.KEYCODE_F:
            case KeyEvent.KEYCODE_G:
            case KeyEvent.KEYCODE_H:
            case KeyEvent.KEYCODE_I:
            case KeyEvent.KEYCODE_J:
            case KeyEvent.KEYCODE_K:
            case KeyEvent.KEYCODE_L:
            case KeyEvent.KEYCODE_M:
            case KeyEvent.KEYCODE_N:
            case KeyEvent.KEYCODE_O:
            case KeyEvent.KEYCODE_P:
            case KeyEvent.KEYCODE_Q:
            case KeyEvent.KEYCODE_R:
            case KeyEvent.KEYCODE_S:
            case KeyEvent.KEYCODE_T:
            case KeyEvent.KEYCODE_U:
            case KeyEvent.KEYCODE_V:
            case KeyEvent.KEYCODE_W:
            case KeyEvent.KEYCODE_X:
            case KeyEvent.KEYCODE_Y:
            case KeyEvent.KEYCODE_Z:
                keyActionEnum = ActionEnum.ACTION_KEY_LETTER;
                break;

            // Both dot keys map to POT, the value that onHardwareKey checks against the dot
            // settings.
            case KeyEvent.KEYCODE_NUMPAD_DOT:
            case KeyEvent.KEYCODE_PERIOD:
                keyActionEnum = ActionEnum.ACTION_KEY_POT;
                break;

            case KeyEvent.KEYCODE_NUMPAD_0:
            case KeyEvent.KEYCODE_NUMPAD_1:
            case KeyEvent.KEYCODE_NUMPAD_2:
            case KeyEvent.KEYCODE_NUMPAD_3:
            case KeyEvent.KEYCODE_NUMPAD_4:
            case KeyEvent.KEYCODE_NUMPAD_5:
            case KeyEvent.KEYCODE_NUMPAD_6:
            case KeyEvent.KEYCODE_NUMPAD_7:
            case KeyEvent.KEYCODE_NUMPAD_8:
            case KeyEvent.KEYCODE_NUMPAD_9:
                keyActionEnum = ActionEnum.ACTION_KEY_NUM_MINI_KEYBOARD;
                break;
            default:
                keyActionEnum = ActionEnum.ACTION_KEY_OTHER;
                break;
        }
        return keyActionEnum;
    }

    /**
     * The return value counts toward consumption only for a newly held key-down.
     */
    public interface CombinationActionListener {
        /**
         * 组合事件监听
         */
        boolean onCombinationKeys(List<PeripheralKeyEvent> keyEvents);
    }

    /**
     * Called on both down and up actions for every dispatched event, except a dot key-down that
     * the dot settings block.
     */
    public interface ActionListener {
        /**
         * 事件监听
         */
        boolean onAction(KeyEvent event, int keyCode, int keyActionEnum);
    }

    /**
     * SOURCE retention means the annotation is not available at runtime, and the ints act as plain
     * constants. The values are not contiguous (NUM is 17, POT is 16), so compare them by name,
     * not by range.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ActionEnum {
        int ACTION_KEY_NUM = 17;
        int ACTION_KEY_LEFT = 1;
        int ACTION_KEY_RIGHT = 2;
        int ACTION_KEY_UP = 3;
        int ACTION_KEY_FLOOR = 4;
        int ACTION_KEY_ENTER = 5;
        int ACTION_KEY_DEL = 6;
        int ACTION_KEY_OTHER = 7;
        int ACTION_KEY_NUM_MINI_KEYBOARD = 8;
        int ACTION_KEY_LETTER = 9;
        //小数点
        int ACTION_KEY_POT = 16;
    }

}
