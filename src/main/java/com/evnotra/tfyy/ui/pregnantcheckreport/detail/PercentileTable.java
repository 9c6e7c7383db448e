/*
 * Holds a fixed table of ten integer values per pregnancy week from 14 to 40, plus a helper that
 * places a measured value above, inside or below a range. The static initializer builds the table
 * once, and callers read it through the shared map. The compare method takes its bounds as
 * arguments and does not read the table.
 */
package com.evnotra.tfyy.ui.pregnantcheckreport.detail;

import java.util.LinkedHashMap;

import kotlin.collections.MapsKt;

public final class PercentileTable {

    public static final PercentileTable instance = new PercentileTable();

    /**
     * Keyed by week, with rows in ascending week order. A week outside 14..40 has no entry, so a
     * lookup returns null.
     */
    public static final LinkedHashMap<Integer, int[]> percentileTable;

    static {
        int[][] tableData = {
                {14, 907, 1050, 274, 318, 753, 859, 112, 151, 71, 97},
                {15, 1028, 1180, 302, 349, 858, 981, 143, 183, 92, 125},
                {16, 1149, 1309, 332, 381, 963, 1101, 174, 215, 118, 160},
                {17, 1270, 1439, 362, 414, 1067, 1221, 204, 247, 149, 202},
                {18, 1391, 1567, 393, 447, 1172, 1340, 234, 277, 185, 250},
                {19, 1511, 1695, 424, 480, 1276, 1458, 262, 307, 227, 307},
                {20, 1630, 1820, 455, 514, 1380, 1575, 290, 336, 275, 373},
                {21, 1747, 1943, 486, 548, 1483, 1691, 317, 364, 331, 447},
                {22, 1862, 2064, 518, 581, 1586, 1806, 344, 391, 394, 532},
                {23, 1975, 2182, 549, 615, 1689, 1920, 369, 418, 466, 628},
                {24, 2085, 2297, 580, 648, 1790, 2033, 394, 444, 546, 737},
                {25, 2191, 2408, 610, 680, 1891, 2145, 418, 469, 637, 859},
                {26, 2295, 2516, 640, 712, 1991, 2257, 441, 493, 740, 997},
                {27, 2394, 2619, 669, 743, 2091, 2368, 464, 517, 853, 1149},
                {28, 2489, 2718, 697, 773, 2188, 2478, 486, 540, 978, 1318},
                {29, 2580, 2813, 724, 801, 2285, 2587, 506, 562, 1114, 1501},
                {30, 2665, 2902, 750, 828, 2380, 2696, 526, 584, 1260, 1698},
                {31, 2746, 2987, 774, 854, 2474, 2805, 546, 605, 1414, 1908},
                {32, 2821, 3067, 797, 878, 2565, 2913, 564, 625, 1574, 2129},
                {33, 2889, 3141, 818, 901, 2655, 3022, 582, 644, 1740, 2360},
                {34, 2952, 3210, 837, 922, 2743, 3130, 598, 663, 1911, 2600},
                {35, 3008, 3274, 853, 940, 2828, 3238, 614, 681, 2085, 2851},
                {36, 3056, 3332, 868, 957, 2910, 3346, 629, 699, 2262, 3111},
                {37, 3098, 3384, 880, 971, 2990, 3455, 643, 716, 2437, 3376},
                {38, 3131, 3430, 889, 983, 3067, 3564, 656, 732, 2604, 3637},
                {39, 3157, 3471, 896, 992, 3141, 3674, 669, 747, 2752, 3884},
                {40, 3174, 3505, 899, 999, 3211, 3785, 680, 762, 2873, 4105}
        };

        // The map is sized from the 27 rows so it holds them without growing.
        LinkedHashMap<Integer, int[]> table = new LinkedHashMap<>(MapsKt.mapCapacity(tableData.length));
        for (int[] row : tableData) {
            int week = row[0]; // 第一列是孕周
            // Index i of the stored array is column i+1 of the row; for example, week 14 maps to
            // {907, 1050, 274, ...}.
            int[] percentiles = new int[row.length - 1]; // 去掉第一列
            System.arraycopy(row, 1, percentiles, 0, percentiles.length);
            // Each week appears once in the data, so no row overwrites another.
            table.put(week, percentiles);
        }

        percentileTable = table;
    }

    /**
     * Both bounds are inclusive: a value equal to percentile95 or percentile5 counts as in range
     * and returns 0. For example, compareToRange(100, 97, 71) returns 1, (71, 97, 71) returns 0
     * and (70, 97, 71) returns -1. The bounds are not checked against each other, and the upper
     * test runs first.
     */
    public final int compareToRange(int measuredValue, int percentile95, int percentile5) {
        if (measuredValue > percentile95) return 1;  // 测量值大于上限
        if (measuredValue < percentile5) return -1;  // 测量值小于下限
        return 0;  // 测量值在范围内
    }
}
