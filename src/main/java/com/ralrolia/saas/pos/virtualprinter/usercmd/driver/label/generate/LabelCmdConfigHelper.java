/*
 * Collects label printer setup commands and emits them as one prefix block, plus a print-and-end
 * suffix block. Setters are chained fluently and each stores its encoded bytes under a fixed slot,
 * replacing any earlier value for that slot. labelPrefixCmd then walks the slots in enum order,
 * filling defaults for unset ones, and appends a clear-buffer command. The charset used for
 * encoding is static state on LabelCommand, so constructing a helper changes it for every caller.
 */
package com.ralrolia.saas.pos.virtualprinter.usercmd.driver.label.generate;

import com.ralrolia.saas.pos.virtualprinter.usercmd.basic.label.LabelCommand;
import com.ralrolia.saas.pos.virtualprinter.usercmd.common.utils.CmdUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LabelCmdConfigHelper {
    /**
     * Keyed by slot, so calling a setter twice keeps only the last value; read only by
     * labelPrefixCmd.
     */
    private final Map<LabelCmdConfigSort, byte[]> prefixCmdBuffer = new HashMap();

    public LabelCmdConfigHelper() {
        // Sets the shared static charset, so a new helper changes encoding for all LabelCommand
        // users, not only this instance.
        LabelCommand.setCharsetName("gbk");
    }

    public LabelCmdConfigHelper(String charsetName) {
        LabelCommand.setCharsetName(charsetName);
    }

    public LabelCmdConfigHelper pageSize(int width, int height) {
        this.prefixCmdBuffer.put(LabelCmdConfigSort.SIZE, LabelCommand.sizeByMm(width, height));
        return this;
    }

    public LabelCmdConfigHelper gap(int gap) {
        this.prefixCmdBuffer.put(LabelCmdConfigSort.GAP, LabelCommand.gapByMm(gap, 0));
        return this;
    }

    public LabelCmdConfigHelper speed(int speed) {
        this.prefixCmdBuffer.put(LabelCmdConfigSort.SPEED, LabelCommand.speed(speed));
        return this;
    }

    public LabelCmdConfigHelper density(int density) {
        this.prefixCmdBuffer.put(LabelCmdConfigSort.DENSITY, LabelCommand.density(density));
        return this;
    }

    public LabelCmdConfigHelper direction(int direction) {
        // Bit 1 of direction selects mirroring and bit 0 the direction: 3 gives mirror 1 and
        // direction(1, 1), 2 gives direction(0, 1), 1 gives direction(1).
        int mirror = (2 & direction) >> 1;
        if (mirror == 0) {
            this.prefixCmdBuffer.put(LabelCmdConfigSort.DIRECTION, LabelCommand.direction(1 & direction));
        } else {
            this.prefixCmdBuffer.put(LabelCmdConfigSort.DIRECTION, LabelCommand.direction(1 & direction, 1));
        }
        return this;
    }

    public LabelCmdConfigHelper shift(int offset) {
        this.prefixCmdBuffer.put(LabelCmdConfigSort.SHIFT, LabelCommand.shift(offset));
        return this;
    }

    public LabelCmdConfigHelper reference(int axisX, int axisY) {
        this.prefixCmdBuffer.put(LabelCmdConfigSort.REFERENCE, LabelCommand.reference(axisX, axisY));
        return this;
    }

    public byte[] labelPrefixCmd() {
        List<byte[]> cmdBytes = new ArrayList();

        // Iterating values() fixes command order to the enum declaration, whatever order the
        // setters were called in.
        for (LabelCmdConfigSort sort : LabelCmdConfigSort.values()) {
            switch (sort) {
                case SIZE:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        // Unset slots fall back to defaults: 40 x 30 mm size, 2 mm gap, speed 4.0,
                        // direction 1 and reference (0, 0).
                        cmdBytes.add(LabelCommand.sizeByMm(40, 30));
                    }
                    break;
                case GAP:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        cmdBytes.add(LabelCommand.gapByMm(2, 0));
                    }
                    break;
                case SPEED:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        cmdBytes.add(LabelCommand.speed(4.0D));
                    }
                    break;
                case DENSITY:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        // An unset density emits zero bytes, so no density command is sent at all.
                        cmdBytes.add(new byte[0]);
                    }
                    break;
                case DIRECTION:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        cmdBytes.add(LabelCommand.direction(1));
                    }
                    break;
                case SHIFT:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        // An unset shift likewise emits nothing.
                        cmdBytes.add(new byte[0]);
                    }
                    break;
                case REFERENCE:
                    if (this.prefixCmdBuffer.containsKey(sort)) {
                        cmdBytes.add(this.prefixCmdBuffer.get(sort));
                    } else {
                        cmdBytes.add(LabelCommand.reference(0, 0));
                    }
            }
        }

        // The clear command goes after all setup commands.
        cmdBytes.add(LabelCommand.cls());
        // Restores the shared charset to "gbk" once the prefix is built, undoing a custom charset
        // from the other constructor.
        LabelCommand.setCharsetName("gbk");
        return CmdUtils.byteMerger(cmdBytes);
    }

    /**
     * Prints copyCount copies of one set, then appends the end-of-page command.
     */
    public byte[] labelSuffixCmd(int copyCount) {
        List<byte[]> cmdBytes = new ArrayList();
        cmdBytes.add(LabelCommand.print(copyCount, 1));
        cmdBytes.add(LabelCommand.eop());
        return CmdUtils.byteMerger(cmdBytes);
    }

    /**
     * Declaration order here is the order the setup commands appear in the prefix.
     */
    private enum LabelCmdConfigSort {
        SIZE,
        GAP,
        SPEED,
        DENSITY,
        DIRECTION,
        SHIFT,
        REFERENCE;
    }
}
