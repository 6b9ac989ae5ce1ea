package com.velrobex.almanac.base.model.yunolunar;

/**
 * Clash (冲) and sha (煞) of a day or hour pillar: the branch opposite clashes, the two branches of
 * its three-harmony group are lucky, and the sha lies in the direction of the group's opposite
 * element (申子辰 south, 寅午戌 north, 亥卯未 west, 巳酉丑 east).
 */
public class ZodiacChongSha {

    /** Sha direction (see Direction) by branch modulo 4. */
    private static final int[] SHA = {Direction.SOUTH, Direction.EAST, Direction.NORTH, Direction.WEST};

    private final int ganZhiIndex;

    public ZodiacChongSha(int ganZhiIndex) {
        this.ganZhiIndex = ganZhiIndex;
    }

    public int getZhiIndex() {
        return ganZhiIndex % 12;
    }

    public int getChongZodiac() {
        return (getZhiIndex() + 6) % 12;
    }

    /** The pillar that clashes: its stem four on, its branch opposite. */
    public int getChongGanZhiIndex() {
        return YunoLunar.ganZhi((ganZhiIndex + 4) % 10, getChongZodiac());
    }

    public int getLuckyZodiac1() {
        return (getZhiIndex() + 4) % 12;
    }

    public int getLuckyZodiac2() {
        return (getZhiIndex() + 8) % 12;
    }

    public int getShaDirection() {
        return SHA[getZhiIndex() % 4];
    }
}
