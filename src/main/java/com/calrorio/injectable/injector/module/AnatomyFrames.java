/*
 * Maps each anatomy site and animation frame to an Android drawable resource id through a
 * two-dimensional int table. The constructor fills the table once and getRsrcId only reads it. A
 * Site constant's value picks the row and a frame index from 0 to FRAME_COUNT - 1 picks the
 * column, so callers pass Site.getValue() rather than the enum itself. Lookups outside the table
 * are logged and answered with 0 instead of throwing. ApplicationModule hands the ACJOINT,
 * GHJOINT, BICIP and SUBAC constants to its injection sites; the UNLABELLED row is filled the same
 * way but is not among them.
 */
package com.calrorio.injectable.injector.module;

import com.calrorio.injectable.R;
import com.calrorio.injectable.utils.Log;

public class AnatomyFrames {

    /**
     * Names the anatomy models; each constant's value is its row in the frame table. The values
     * run 0 to 4 in declaration order, matching the ordinals, and must stay distinct and below
     * COUNT, because COUNT sizes the rows. A value of 5 would make the constructor's first write
     * to that row throw, and two equal values would let the later block overwrite the earlier one.
     */
    public enum Site {
        UNLABELLED(0),
        ACJOINT(1),
        BICIP(2),
        GHJOINT(3),
        SUBAC(4);

        /**
         * Counts the constants (5 here) and sets the table's first dimension; a new constant grows
         * the table by one row, whose 40 cells stay 0 until the constructor gets a block for it.
         */
        public final static int COUNT = Site.values().length;
        /**
         * Row index into the frame table, fixed per constant.
         */
        private final int value;
        Site(int value) {
            this.value = value;
        }

        /**
         * Returns the row index that getRsrcId expects as its first argument.
         */
        public int getValue () {
            return value;
        }
    };

    /**
     * Frames per site; every row is filled at indices 0 to 39, with frame index i holding the
     * resource numbered i + 1, so frame 0 is the _0001 image and frame 39 the _0040 image.
     */
    public static final int FRAME_COUNT = 40;
    /**
     * Indexed [site value][frame]. Java zero-fills new int arrays, so any cell the constructor
     * skips reads back as 0, the same value getRsrcId returns on a bad index.
     */
    private int[][] anatomyImages;

    /**
     * Fills every row eagerly, so an instance is complete as soon as it exists; no method writes
     * to the table afterwards.
     */
    public AnatomyFrames() {
        // Allocates Site.COUNT by FRAME_COUNT, here 5 × 40 = 200 cells, before any row is written.
        anatomyImages = new int[Site.COUNT][FRAME_COUNT];

        // The same local serves as the row index for each site's block; every block writes all 40
        // columns of one row, so the blocks are independent and their order does not matter.
        int model = Site.UNLABELLED.getValue();
        anatomyImages[model][0] = R.drawable.unlabelled_0001;
        anatomyImages[model][1] = R.drawable.unlabelled_0002;
        anatomyImages[model][2] = R.drawable.unlabelled_0003;
        anatomyImages[model][3] = R.drawable.unlabelled_0004;
        anatomyImages[model][4] = R.drawable.unlabelled_0005;
        anatomyImages[model][5] = R.drawable.unlabelled_0006;
        anatomyImages[model][6] = R.drawable.unlabelled_0007;
        anatomyImages[model][7] = R.drawable.unlabelled_0008;
        anatomyImages[model][8] = R.drawable.unlabelled_0009;
        anatomyImages[model][9] = R.drawable.unlabelled_0010;
        anatomyImages[model][10] = R.drawable.unlabelled_0011;
        anatomyImages[model][11] = R.drawable.unlabelled_0012;
        anatomyImages[model][12] = R.drawable.unlabelled_0013;
        anatomyImages[model][13] = R.drawable.unlabelled_0014;
        anatomyImages[model][14] = R.drawable.unlabelled_0015;
        anatomyImages[model][15] = R.drawable.unlabelled_0016;
        anatomyImages[model][16] = R.drawable.unlabelled_0017;
        anatomyImages[model][17] = R.drawable.unlabelled_0018;
        anatomyImages[model][18] = R.drawable.unlabelled_0019;
        anatomyImages[model][19] = R.drawable.unlabelled_0020;
        anatomyImages[model][20] = R.drawable.unlabelled_0021;
        anatomyImages[model][21] = R.drawable.unlabelled_0022;
        anatomyImages[model][22] = R.drawable.unlabelled_0023;
        anatomyImages[model][23] = R.drawable.unlabelled_0024;
        anatomyImages[model][24] = R.drawable.unlabelled_0025;
        anatomyImages[model][25] = R.drawable.unlabelled_0026;
        anatomyImages[model][26] = R.drawable.unlabelled_0027;
        anatomyImages[model][27] = R.drawable.unlabelled_0028;
        anatomyImages[model][28] = R.drawable.unlabelled_0029;
        anatomyImages[model][29] = R.drawable.unlabelled_0030;
        anatomyImages[model][30] = R.drawable.unlabelled_0031;
        anatomyImages[model][31] = R.drawable.unlabelled_0032;
        anatomyImages[model][32] = R.drawable.unlabelled_0033;
        anatomyImages[model][33] = R.drawable.unlabelled_0034;
        anatomyImages[model][34] = R.drawable.unlabelled_0035;
        anatomyImages[model][35] = R.drawable.unlabelled_0036;
        anatomyImages[model][36] = R.drawable.unlabelled_0037;
        anatomyImages[model][37] = R.drawable.unlabelled_0038;
        anatomyImages[model][38] = R.drawable.unlabelled_0039;
        anatomyImages[model][39] = R.drawable.unlabelled_0040;

		// Row 1: the ACJOINT frames.
		model = Site.ACJOINT.getValue();
		anatomyImages[model][0] = R.drawable.acjoint_0001;
		anatomyImages[model][1] = R.drawable.acjoint_0002;
		anatomyImages[model][2] = R.drawable.acjoint_0003;
		anatomyImages[model][3] = R.drawable.acjoint_0004;
		anatomyImages[model][4] = R.drawable.acjoint_0005;
		anatomyImages[model][5] = R.drawable.acjoint_0006;
		anatomyImages[model][6] = R.drawable.acjoint_0007;
		anatomyImages[model][7] = R.drawable.acjoint_0008;
		anatomyImages[model][8] = R.drawable.acjoint_0009;
		anatomyImages[model][9] = R.drawable.acjoint_0010;
		anatomyImages[model][10] = R.drawable.acjoint_0011;
		anatomyImages[model][11] = R.drawable.acjoint_0012;
		anatomyImages[model][12] = R.drawable.acjoint_0013;
		anatomyImages[model][13] = R.drawable.acjoint_0014;
		anatomyImages[model][14] = R.drawable.acjoint_0015;
		anatomyImages[model][15] = R.drawable.acjoint_0016;
		anatomyImages[model][16] = R.drawable.acjoint_0017;
		anatomyImages[model][17] = R.drawable.acjoint_0018;
		anatomyImages[model][18] = R.drawable.acjoint_0019;
		anatomyImages[model][19] = R.drawable.acjoint_0020;
		anatomyImages[model][20] = R.drawable.acjoint_0021;
		anatomyImages[model][21] = R.drawable.acjoint_0022;
		anatomyImages[model][22] = R.drawable.acjoint_0023;
		anatomyImages[model][23] = R.drawable.acjoint_0024;
		anatomyImages[model][24] = R.drawable.acjoint_0025;
		anatomyImages[model][25] = R.drawable.acjoint_0026;
		anatomyImages[model][26] = R.drawable.acjoint_0027;
		anatomyImages[model][27] = R.drawable.acjoint_0028;
		anatomyImages[model][28] = R.drawable.acjoint_0029;
		anatomyImages[model][29] = R.drawable.acjoint_0030;
		anatomyImages[model][30] = R.drawable.acjoint_0031;
		anatomyImages[model][31] = R.drawable.acjoint_0032;
		anatomyImages[model][32] = R.drawable.acjoint_0033;
		anatomyImages[model][33] = R.drawable.acjoint_0034;
		anatomyImages[model][34] = R.drawable.acjoint_0035;
		anatomyImages[model][35] = R.drawable.acjoint_0036;
		anatomyImages[model][36] = R.drawable.acjoint_0037;
		anatomyImages[model][37] = R.drawable.acjoint_0038;
		anatomyImages[model][38] = R.drawable.acjoint_0039;
		anatomyImages[model][39] = R.drawable.acjoint_0040;

        // Row 2: the BICIP frames.
        model = Site.BICIP.getValue();
        anatomyImages[model][0] = R.drawable.bicip_0001;
        anatomyImages[model][1] = R.drawable.bicip_0002;
        anatomyImages[model][2] = R.drawable.bicip_0003;
        anatomyImages[model][3] = R.drawable.bicip_0004;
        anatomyImages[model][4] = R.drawable.bicip_0005;
        anatomyImages[model][5] = R.drawable.bicip_0006;
        anatomyImages[model][6] = R.drawable.bicip_0007;
        anatomyImages[model][7] = R.drawable.bicip_0008;
        anatomyImages[model][8] = R.drawable.bicip_0009;
        anatomyImages[model][9] = R.drawable.bicip_0010;
        anatomyImages[model][10] = R.drawable.bicip_0011;
        anatomyImages[model][11] = R.drawable.bicip_0012;
        anatomyImages[model][12] = R.drawable.bicip_0013;
        anatomyImages[model][13] = R.drawable.bicip_0014;
        anatomyImages[model][14] = R.drawable.bicip_0015;
        anatomyImages[model][15] = R.drawable.bicip_0016;
        anatomyImages[model][16] = R.drawable.bicip_0017;
        anatomyImages[model][17] = R.drawable.bicip_0018;
        anatomyImages[model][18] = R.drawable.bicip_0019;
        anatomyImages[model][19] = R.drawable.bicip_0020;
        anatomyImages[model][20] = R.drawable.bicip_0021;
        anatomyImages[model][21] = R.drawable.bicip_0022;
        anatomyImages[model][22] = R.drawable.bicip_0023;
        anatomyImages[model][23] = R.drawable.bicip_0024;
        anatomyImages[model][24] = R.drawable.bicip_0025;
        anatomyImages[model][25] = R.drawable.bicip_0026;
        anatomyImages[model][26] = R.drawable.bicip_0027;
        anatomyImages[model][27] = R.drawable.bicip_0028;
        anatomyImages[model][28] = R.drawable.bicip_0029;
        anatomyImages[model][29] = R.drawable.bicip_0030;
        anatomyImages[model][30] = R.drawable.bicip_0031;
        anatomyImages[model][31] = R.drawable.bicip_0032;
        anatomyImages[model][32] = R.drawable.bicip_0033;
        anatomyImages[model][33] = R.drawable.bicip_0034;
        anatomyImages[model][34] = R.drawable.bicip_0035;
        anatomyImages[model][35] = R.drawable.bicip_0036;
        anatomyImages[model][36] = R.drawable.bicip_0037;
        anatomyImages[model][37] = R.drawable.bicip_0038;
        anatomyImages[model][38] = R.drawable.bicip_0039;
        anatomyImages[model][39] = R.drawable.bicip_0040;

		// Row 3: the GHJOINT frames.
		model = Site.GHJOINT.getValue();
		anatomyImages[model][0] = R.drawable.ghjoint_0001;
		anatomyImages[model][1] = R.drawable.ghjoint_0002;
		anatomyImages[model][2] = R.drawable.ghjoint_0003;
		anatomyImages[model][3] = R.drawable.ghjoint_0004;
		anatomyImages[model][4] = R.drawable.ghjoint_0005;
		anatomyImages[model][5] = R.drawable.ghjoint_0006;
		anatomyImages[model][6] = R.drawable.ghjoint_0007;
		anatomyImages[model][7] = R.drawable.ghjoint_0008;
		anatomyImages[model][8] = R.drawable.ghjoint_0009;
		anatomyImages[model][9] = R.drawable.ghjoint_0010;
		anatomyImages[model][10] = R.drawable.ghjoint_0011;
		anatomyImages[model][11] = R.drawable.ghjoint_0012;
		anatomyImages[model][12] = R.drawable.ghjoint_0013;
		anatomyImages[model][13] = R.drawable.ghjoint_0014;
		anatomyImages[model][14] = R.drawable.ghjoint_0015;
		anatomyImages[model][15] = R.drawable.ghjoint_0016;
		anatomyImages[model][16] = R.drawable.ghjoint_0017;
		anatomyImages[model][17] = R.drawable.ghjoint_0018;
		anatomyImages[model][18] = R.drawable.ghjoint_0019;
		anatomyImages[model][19] = R.drawable.ghjoint_0020;
		anatomyImages[model][20] = R.drawable.ghjoint_0021;
		anatomyImages[model][21] = R.drawable.ghjoint_0022;
		anatomyImages[model][22] = R.drawable.ghjoint_0023;
		anatomyImages[model][23] = R.drawable.ghjoint_0024;
		anatomyImages[model][24] = R.drawable.ghjoint_0025;
		anatomyImages[model][25] = R.drawable.ghjoint_0026;
		anatomyImages[model][26] = R.drawable.ghjoint_0027;
		anatomyImages[model][27] = R.drawable.ghjoint_0028;
		anatomyImages[model][28] = R.drawable.ghjoint_0029;
		anatomyImages[model][29] = R.drawable.ghjoint_0030;
		anatomyImages[model][30] = R.drawable.ghjoint_0031;
		anatomyImages[model][31] = R.drawable.ghjoint_0032;
		anatomyImages[model][32] = R.drawable.ghjoint_0033;
		anatomyImages[model][33] = R.drawable.ghjoint_0034;
		anatomyImages[model][34] = R.drawable.ghjoint_0035;
		anatomyImages[model][35] = R.drawable.ghjoint_0036;
		anatomyImages[model][36] = R.drawable.ghjoint_0037;
		anatomyImages[model][37] = R.drawable.ghjoint_0038;
		anatomyImages[model][38] = R.drawable.ghjoint_0039;
		anatomyImages[model][39] = R.drawable.ghjoint_0040;

		// Row 4: the SUBAC frames, the last row, so after this block all 5 × 40 cells hold a
		// resource id.
		model = Site.SUBAC.getValue();
		anatomyImages[model][0] = R.drawable.subac_0001;
		anatomyImages[model][1] = R.drawable.subac_0002;
		anatomyImages[model][2] = R.drawable.subac_0003;
		anatomyImages[model][3] = R.drawable.subac_0004;
		anatomyImages[model][4] = R.drawable.subac_0005;
		anatomyImages[model][5] = R.drawable.subac_0006;
		anatomyImages[model][6] = R.drawable.subac_0007;
		anatomyImages[model][7] = R.drawable.subac_0008;
		anatomyImages[model][8] = R.drawable.subac_0009;
		anatomyImages[model][9] = R.drawable.subac_0010;
		anatomyImages[model][10] = R.drawable.subac_0011;
		anatomyImages[model][11] = R.drawable.subac_0012;
		anatomyImages[model][12] = R.drawable.subac_0013;
		anatomyImages[model][13] = R.drawable.subac_0014;
		anatomyImages[model][14] = R.drawable.subac_0015;
		anatomyImages[model][15] = R.drawable.subac_0016;
		anatomyImages[model][16] = R.drawable.subac_0017;
		anatomyImages[model][17] = R.drawable.subac_0018;
		anatomyImages[model][18] = R.drawable.subac_0019;
		anatomyImages[model][19] = R.drawable.subac_0020;
		anatomyImages[model][20] = R.drawable.subac_0021;
		anatomyImages[model][21] = R.drawable.subac_0022;
		anatomyImages[model][22] = R.drawable.subac_0023;
		anatomyImages[model][23] = R.drawable.subac_0024;
		anatomyImages[model][24] = R.drawable.subac_0025;
		anatomyImages[model][25] = R.drawable.subac_0026;
		anatomyImages[model][26] = R.drawable.subac_0027;
		anatomyImages[model][27] = R.drawable.subac_0028;
		anatomyImages[model][28] = R.drawable.subac_0029;
		anatomyImages[model][29] = R.drawable.subac_0030;
		anatomyImages[model][30] = R.drawable.subac_0031;
		anatomyImages[model][31] = R.drawable.subac_0032;
		anatomyImages[model][32] = R.drawable.subac_0033;
		anatomyImages[model][33] = R.drawable.subac_0034;
		anatomyImages[model][34] = R.drawable.subac_0035;
		anatomyImages[model][35] = R.drawable.subac_0036;
		anatomyImages[model][36] = R.drawable.subac_0037;
		anatomyImages[model][37] = R.drawable.subac_0038;
		anatomyImages[model][38] = R.drawable.subac_0039;
		anatomyImages[model][39] = R.drawable.subac_0040;
    }

    /**
     * Returns the drawable id for a site value and frame index by reading the table directly. For
     * example, getRsrcId(2, 0) yields R.drawable.bicip_0001. getRsrcId(5, 0), getRsrcId(0, 40) or
     * any negative index throws ArrayIndexOutOfBoundsException inside the try, which is logged,
     * and the method returns 0. Callers should treat 0 as no image, since Android never assigns 0
     * as a resource id.
     */
    public int getRsrcId(int modelId, int frameId) {
        // 0 stays the result whenever the read fails.
        int result = 0;
        try {
            result = anatomyImages[modelId][frameId];
        } catch (IndexOutOfBoundsException e) {
            Log.e("Error accessing frame " + modelId + ", " + frameId);
        }

        // Either the stored id or 0; out-of-range indices never escape as an exception.
        return result;
    }
}
