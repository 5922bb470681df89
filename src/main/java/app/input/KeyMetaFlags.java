/*
 * Computes long key flags once, when the class is first initialized. It passes key-code ints to
 * ScrollDrawing.packToLong one at a time and to KeyCodes.combine in groups of five. Thirteen
 * packToLong results are kept in final long fields named after their argument, alongside the int
 * FLAG_0, and isSameFlag compares two such longs. Every field is assigned inside the static block,
 * so reading any field first runs the whole block, including every combine call.
 */
package app.input;

import app.ui3.ScrollDrawing;

import slots.KeyCodes;

public abstract class KeyMetaFlags {
    /**
     * The only int field; it holds the literal 0, not a packToLong result as the long fields do.
     */
    public static final int FLAG_0;
    /**
     * Each long field FLAG_n holds packToLong(n); for example, FLAG_19 is the value returned by
     * packToLong(19).
     */
    public static final long FLAG_4;
    public static final long FLAG_19;
    public static final long FLAG_20;
    public static final long FLAG_21;
    public static final long FLAG_22;
    public static final long FLAG_23;
    public static final long FLAG_160;
    public static final long FLAG_61;
    public static final long FLAG_62;
    public static final long FLAG_66;
    public static final long FLAG_92;
    public static final long FLAG_93;
    public static final long FLAG_111;

    // Packs the key codes at class load; only some of the results are kept.
    static {
        FLAG_0 = 0;
        ScrollDrawing.packToLong(0);
        ScrollDrawing.packToLong(1);
        ScrollDrawing.packToLong(2);
        ScrollDrawing.packToLong(3);
        FLAG_4 = ScrollDrawing.packToLong(4);
        // Each combine call takes five ints, and its return value is not assigned to any field.
        KeyCodes.combine(259, 260, 261, 262, 263);
        KeyCodes.combine(280, 281, 282, 283, 5);
        ScrollDrawing.packToLong(6);
        FLAG_19 = ScrollDrawing.packToLong(19);
        FLAG_20 = ScrollDrawing.packToLong(20);
        FLAG_21 = ScrollDrawing.packToLong(21);
        FLAG_22 = ScrollDrawing.packToLong(22);
        FLAG_23 = ScrollDrawing.packToLong(23);
        KeyCodes.combine(268, 269, 270, 271, 24);
        KeyCodes.combine(25, 26, 27, 28, 7);
        KeyCodes.combine(8, 9, 10, 11, 12);
        KeyCodes.combine(13, 14, 15, 16, 81);
        KeyCodes.combine(69, 17, 70, 18, 29);
        KeyCodes.combine(30, 31, 32, 33, 34);
        KeyCodes.combine(35, 36, 37, 38, 39);
        KeyCodes.combine(40, 41, 42, 43, 44);
        KeyCodes.combine(45, 46, 47, 48, 49);
        KeyCodes.combine(50, 51, 52, 53, 54);
        KeyCodes.combine(55, 56, 57, 58, 59);
        ScrollDrawing.packToLong(60);
        FLAG_61 = ScrollDrawing.packToLong(61);
        FLAG_62 = ScrollDrawing.packToLong(62);
        ScrollDrawing.packToLong(63);
        ScrollDrawing.packToLong(64);
        ScrollDrawing.packToLong(65);
        FLAG_66 = ScrollDrawing.packToLong(66);
        ScrollDrawing.packToLong(67);
        ScrollDrawing.packToLong(112);
        FLAG_111 = ScrollDrawing.packToLong(111);
        KeyCodes.combine(113, 114, 115, 116, 117);
        KeyCodes.combine(118, 119, 120, 121, 122);
        KeyCodes.combine(123, 124, 277, 278, 279);
        KeyCodes.combine(68, 71, 72, 76, 73);
        KeyCodes.combine(74, 75, 77, 78, 79);
        ScrollDrawing.packToLong(80);
        ScrollDrawing.packToLong(82);
        ScrollDrawing.packToLong(83);
        ScrollDrawing.packToLong(84);
        FLAG_92 = ScrollDrawing.packToLong(92);
        FLAG_93 = ScrollDrawing.packToLong(93);
        KeyCodes.combine(94, 95, 96, 97, 98);
        KeyCodes.combine(99, 100, 101, 102, 103);
        KeyCodes.combine(104, 105, 106, 107, 108);
        KeyCodes.combine(109, 110, 188, 189, 190);
        KeyCodes.combine(191, 192, 193, 194, 195);
        KeyCodes.combine(196, 197, 198, 199, 200);
        KeyCodes.combine(201, 202, 203, 125, 131);
        KeyCodes.combine(132, 133, 134, 135, 136);
        KeyCodes.combine(137, 138, 139, 140, 141);
        KeyCodes.combine(142, 143, 144, 145, 146);
        KeyCodes.combine(147, 148, 149, 150, 151);
        KeyCodes.combine(152, 153, 154, 155, 156);
        ScrollDrawing.packToLong(157);
        ScrollDrawing.packToLong(158);
        ScrollDrawing.packToLong(159);
        // This is the last field assignment: every final field is set by this point, and the calls
        // below store nothing.
        FLAG_160 = ScrollDrawing.packToLong(160);
        KeyCodes.combine(161, 162, 163, 126, 127);
        KeyCodes.combine(85, 86, 130, 87, 88);
        KeyCodes.combine(89, 90, 128, 222, 129);
        KeyCodes.combine(226, 272, 273, 274, 275);
        KeyCodes.combine(91, 164, 165, 166, 167);
        KeyCodes.combine(168, 169, 170, 171, 172);
        KeyCodes.combine(173, 174, 175, 176, 177);
        KeyCodes.combine(178, 179, 180, 181, 182);
        KeyCodes.combine(183, 184, 185, 186, 187);
        KeyCodes.combine(204, 205, 206, 207, 208);
        KeyCodes.combine(209, 210, 211, 212, 213);
        KeyCodes.combine(214, 215, 216, 217, 218);
        KeyCodes.combine(219, 220, 221, 223, 224);
        KeyCodes.combine(276, 225, 229, 230, 231);
        KeyCodes.combine(232, 233, 234, 235, 236);
        KeyCodes.combine(237, 238, 239, 240, 241);
        KeyCodes.combine(242, 243, 244, 245, 246);
        KeyCodes.combine(247, 248, 249, 250, 251);
        KeyCodes.combine(252, 253, 254, 255, 256);
        KeyCodes.combine(257, 258, 264, 265, 266);
        KeyCodes.combine(267, 284, 285, 286, 287);
        // Class initialization ends after this call; an exception from any call above surfaces as
        // ExceptionInInitializerError on first use of the class.
        ScrollDrawing.packToLong(288);
    }

    /**
     * Plain long equality with no masking, so two flags match only if packToLong returned the same
     * long. The int FLAG_0 widens to long here, so isSameFlag(FLAG_0, 0L) is true.
     */
    public static final boolean isSameFlag(long j, long j2) {
        return j == j2;
    }
}
