/*
 * Sends paired ACTION_DOWN and ACTION_UP KeyEvents through
 * PeripheraKeyboardManager.disPatchKeyEvent and records what the action and combination listeners
 * receive. The listeners' return values decide whether the manager reports an event as consumed.
 * The second test counts Product cash-box openings around CaseBoxUtils.openCashBox, first with the
 * board cash box detached and then attached.
 */
package alsc.saas.pos.android.pos.hm.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import alsc.saas.pos.android.pos.hm.keyboard.PeripheraKeyboardManager.ActionEnum;
import alsc.saas.pos.android.pos.hm.utlis.CaseBoxUtils;

import com.jalsatra.onpos.utils.Product;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The keypad: key events dispatched to the keyboard manager come out as actions (key mapping)
 * and as combinations of held keys; the cash drawer opens only on a board that has one.
 */
@RunWith(RobolectricTestRunner.class)
public class KeypadJobTest {

    private static KeyEvent down(int code) {
        return new KeyEvent(KeyEvent.ACTION_DOWN, code);
    }

    @Test
    public void keysMapToActionsAndHeldKeysCombine() {
        PeripheraKeyboardManager keypad = PeripheraKeyboardManager.getInstance();
        List<Integer> actions = new ArrayList<>();
        List<List<Integer>> combos = new ArrayList<>();
        // Records every action. ArrayList.add returns true, so the listener's result is just the
        // Enter check, and only Enter is consumed.
        keypad.registerActionListener((event, keyCode, action) -> actions.add(action) && keyCode == KeyEvent.KEYCODE_ENTER);
        // Records the key codes of each combination and consumes it only when two keys are held.
        keypad.registerCombinationListener(keys -> {
            List<Integer> codes = new ArrayList<>();
            keys.forEach(k -> codes.add(k.keyCode));
            combos.add(codes);
            return codes.size() == 2;
        });

        int[] codes = {KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_NUMPAD_7, KeyEvent.KEYCODE_NUMPAD_ENTER, KeyEvent.KEYCODE_PERIOD,
                KeyEvent.KEYCODE_Q, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_F1};
        for (int code : codes) {
            keypad.disPatchKeyEvent(down(code));
            keypad.disPatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        int[] expected = {ActionEnum.ACTION_KEY_NUM, ActionEnum.ACTION_KEY_NUM_MINI_KEYBOARD, ActionEnum.ACTION_KEY_ENTER,
                ActionEnum.ACTION_KEY_POT, ActionEnum.ACTION_KEY_LETTER, ActionEnum.ACTION_KEY_FLOOR,
                ActionEnum.ACTION_KEY_DEL, ActionEnum.ACTION_KEY_OTHER};
        for (int i = 0; i < expected.length; i++) {
            // The down event's action is read at index 2*i, because the test expects two actions
            // per key, down then up.
            assertEquals("key " + codes[i], expected[i], (int) actions.get(2 * i));
        }

        // Enter is consumed by the action listener; a held key plus a second one is consumed as a combination
        assertTrue(keypad.disPatchKeyEvent(down(KeyEvent.KEYCODE_ENTER)));
        keypad.disPatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        combos.clear();
        // Ctrl alone is one held key, so the combination listener returns false and the event is
        // not consumed. P is pressed while Ctrl is still down (no UP is sent), which makes a
        // two-key combination, and that one is consumed. combos.get(1) is the second recorded
        // combination, [Ctrl, P].
        assertFalse(keypad.disPatchKeyEvent(down(KeyEvent.KEYCODE_CTRL_LEFT)));
        assertTrue(keypad.disPatchKeyEvent(down(KeyEvent.KEYCODE_P)));
        assertEquals(List.of(KeyEvent.KEYCODE_CTRL_LEFT, KeyEvent.KEYCODE_P), combos.get(1));
        // The manager comes from getInstance, so both listeners are removed before the test ends.
        keypad.unRegisterActionListener();
        keypad.unRegisterCombinationActionListener();
    }

    @Test
    public void cashDrawerOpensOnlyOnABoardWithOne() {
        // Counts are compared with the value before, so openings outside this test do not matter.
        // With the board cash box detached, no opening is counted.
        int before = Product.getCashBoxOpens();
        CaseBoxUtils.openCashBox();
        assertEquals(before, Product.getCashBoxOpens());
        Product.attachBoardCashbox(true);
        try {
            CaseBoxUtils.openCashBox();
            assertEquals(before + 1, Product.getCashBoxOpens());
        } finally {
            // Detached again in finally, so a failed assertion does not leave the cash box
            // attached.
            Product.attachBoardCashbox(false);
        }
    }
}
