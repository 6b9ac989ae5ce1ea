package com.velrobex.almanac.base.model.yunolunar;

/**
 * Where one of the three lucky gods stands on a day or in an hour, by the stem of its pillar:
 * wealth 甲乙 NE, 丙丁 SW, 戊己 N, 庚辛 E, 壬癸 S; happiness 甲己 NE, 乙庚 NW, 丙辛 SW, 丁壬 S, 戊癸 SE;
 * fortune 甲乙 SE, 丙丁 E, 戊 N, 己 S, 庚辛 SW, 壬 NW, 癸 W.
 */
public class Direction {

    public static final int WEALTH = 0;
    public static final int HAPPINESS = 1;
    public static final int PROSPERITY = 2;

    /** Compass points, clockwise from north. */
    public static final int NORTH = 0;
    public static final int NORTH_EAST = 1;
    public static final int EAST = 2;
    public static final int SOUTH_EAST = 3;
    public static final int SOUTH = 4;
    public static final int SOUTH_WEST = 5;
    public static final int WEST = 6;
    public static final int NORTH_WEST = 7;

    private static final int[][] BY_GAN = {
            {1, 1, 5, 5, 0, 0, 2, 2, 4, 4},
            {1, 7, 5, 4, 3, 1, 7, 5, 4, 3},
            {3, 3, 2, 2, 0, 4, 5, 5, 7, 6}};

    private final int god;
    private final int direction;

    public Direction(int god, int gan) {
        this.god = god;
        this.direction = BY_GAN[god][gan];
    }

    public int getGod() {
        return god;
    }

    public int getDirection() {
        return direction;
    }
}
