package com.velrobex.almanac.base.model.yunolunar;

/**
 * The five elements of one gan-zhi pillar. Elements are numbered 0 wood, 1 fire, 2 earth,
 * 3 metal, 4 water; the pillar's na-yin is read from its gan-zhi index (two pillars a sound).
 */
public class FiveElements {

    /** Element of each heavenly stem: 甲乙 wood, 丙丁 fire, 戊己 earth, 庚辛 metal, 壬癸 water. */
    static final int[] GAN_ELEMENT = {0, 0, 1, 1, 2, 2, 3, 3, 4, 4};
    /** Element of each earthly branch, 子 to 亥. */
    static final int[] ZHI_ELEMENT = {4, 2, 0, 0, 2, 1, 1, 2, 3, 3, 2, 4};

    private final int ganZhiIndex;

    public FiveElements(int ganZhiIndex) {
        this.ganZhiIndex = ganZhiIndex;
    }

    public int getGanZhiIndex() {
        return ganZhiIndex;
    }

    public int getGanElement() {
        return GAN_ELEMENT[ganZhiIndex % 10];
    }

    public int getZhiElement() {
        return ZHI_ELEMENT[ganZhiIndex % 12];
    }
}
