/*
 * Maps each of five anatomy views and a frame index to an Android drawable resource ID, so that an
 * animation can step through 40 numbered images for each view. The constructor fills a 5-by-40
 * table once, and getRsrcId only reads from it afterwards. When either index is out of range,
 * getRsrcId logs the bad indices and returns 0 rather than throwing. The view constants double as
 * row indices. ApplicationModule passes ACJOINT, GHJOINT, BICIP and SUBAC to the InjectionSite it
 * builds for each site.
 */
package com.calrorio.injectableshoulder.injector.module;

import com.calrorio.injectableshoulder.R;
import com.calrorio.injectableshoulder.utils.Log;

/**
 * Holder for frames which make up the anatomy animation.
 */

public class AnatomyFrames {
    /**
     * Row indices into anatomyImages. They must stay within 0 to 4 because the table is allocated
     * with exactly five rows; UNLABELLED is row 0.
     */
    public static final int UNLABELLED = 0;
    /**
     * Row 1, filled with the acjoint image sequence.
     */
    public static final int ACJOINT = 1;
    /**
     * Row 2, filled with the bicip image sequence.
     */
    public static final int BICIP = 2;
    /**
     * Row 3, filled with the ghjoint image sequence.
     */
    public static final int GHJOINT = 3;
    /**
     * Highest row index, 4. Adding a view means adding a new constant here and raising the literal
     * first dimension in the constructor, or the new row's assignments throw.
     */
    public static final int SUBAC = 4;

    /**
     * Number of columns in every row. Valid frame arguments to getRsrcId are 0 to FRAME_COUNT-1,
     * so 0 to 39.
     */
    public static final int FRAME_COUNT = 40;

    /**
     * Drawable IDs indexed as [view][frame]. Only the constructor writes to it, and getRsrcId
     * reads it by the same two indices.
     */
    private int[][] anatomyImages;

    /**
     * Builds the whole table eagerly. Only integer resource IDs are stored, so no image is loaded
     * here. Each of the 200 cells is assigned explicitly, so no cell is left at Java's default of
     * 0.
     */
    public AnatomyFrames(){
        // The first dimension is the literal 5, not derived from the constants, so it must match
        // the number of view constants declared above.
        anatomyImages = new int[5][FRAME_COUNT];

        // Resource names are numbered from 0001 while array indices start at 0, so index i holds
        // image number i+1. For example, index 0 holds unlabelled_0001 and index 39 holds
        // unlabelled_0040.
        anatomyImages[UNLABELLED][0] = R.drawable.unlabelled_0001;
        anatomyImages[UNLABELLED][1] = R.drawable.unlabelled_0002;
        anatomyImages[UNLABELLED][2] = R.drawable.unlabelled_0003;
        anatomyImages[UNLABELLED][3] = R.drawable.unlabelled_0004;
        anatomyImages[UNLABELLED][4] = R.drawable.unlabelled_0005;
        anatomyImages[UNLABELLED][5] = R.drawable.unlabelled_0006;
        anatomyImages[UNLABELLED][6] = R.drawable.unlabelled_0007;
        anatomyImages[UNLABELLED][7] = R.drawable.unlabelled_0008;
        anatomyImages[UNLABELLED][8] = R.drawable.unlabelled_0009;
        anatomyImages[UNLABELLED][9] = R.drawable.unlabelled_0010;
        anatomyImages[UNLABELLED][10] = R.drawable.unlabelled_0011;
        anatomyImages[UNLABELLED][11] = R.drawable.unlabelled_0012;
        anatomyImages[UNLABELLED][12] = R.drawable.unlabelled_0013;
        anatomyImages[UNLABELLED][13] = R.drawable.unlabelled_0014;
        anatomyImages[UNLABELLED][14] = R.drawable.unlabelled_0015;
        anatomyImages[UNLABELLED][15] = R.drawable.unlabelled_0016;
        anatomyImages[UNLABELLED][16] = R.drawable.unlabelled_0017;
        anatomyImages[UNLABELLED][17] = R.drawable.unlabelled_0018;
        anatomyImages[UNLABELLED][18] = R.drawable.unlabelled_0019;
        // Index 19 holds image 0020, following the same i+1 offset.
        anatomyImages[UNLABELLED][19] = R.drawable.unlabelled_0020;
        anatomyImages[UNLABELLED][20] = R.drawable.unlabelled_0021;
        anatomyImages[UNLABELLED][21] = R.drawable.unlabelled_0022;
        anatomyImages[UNLABELLED][22] = R.drawable.unlabelled_0023;
        anatomyImages[UNLABELLED][23] = R.drawable.unlabelled_0024;
        anatomyImages[UNLABELLED][24] = R.drawable.unlabelled_0025;
        anatomyImages[UNLABELLED][25] = R.drawable.unlabelled_0026;
        anatomyImages[UNLABELLED][26] = R.drawable.unlabelled_0027;
        anatomyImages[UNLABELLED][27] = R.drawable.unlabelled_0028;
        anatomyImages[UNLABELLED][28] = R.drawable.unlabelled_0029;
        anatomyImages[UNLABELLED][29] = R.drawable.unlabelled_0030;
        anatomyImages[UNLABELLED][30] = R.drawable.unlabelled_0031;
        anatomyImages[UNLABELLED][31] = R.drawable.unlabelled_0032;
        anatomyImages[UNLABELLED][32] = R.drawable.unlabelled_0033;
        anatomyImages[UNLABELLED][33] = R.drawable.unlabelled_0034;
        anatomyImages[UNLABELLED][34] = R.drawable.unlabelled_0035;
        anatomyImages[UNLABELLED][35] = R.drawable.unlabelled_0036;
        anatomyImages[UNLABELLED][36] = R.drawable.unlabelled_0037;
        anatomyImages[UNLABELLED][37] = R.drawable.unlabelled_0038;
        anatomyImages[UNLABELLED][38] = R.drawable.unlabelled_0039;
        // Last column, FRAME_COUNT-1. A 41st image would need FRAME_COUNT raised first; otherwise
        // its assignment throws ArrayIndexOutOfBoundsException when the constructor runs.
        anatomyImages[UNLABELLED][39] = R.drawable.unlabelled_0040;

        // The ACJOINT row uses the same numbering: acjoint_0001 through acjoint_0040 sit at
        // indices 0 through 39.
        anatomyImages[ACJOINT][0] = R.drawable.acjoint_0001;
        anatomyImages[ACJOINT][1] = R.drawable.acjoint_0002;
        anatomyImages[ACJOINT][2] = R.drawable.acjoint_0003;
        anatomyImages[ACJOINT][3] = R.drawable.acjoint_0004;
        anatomyImages[ACJOINT][4] = R.drawable.acjoint_0005;
        anatomyImages[ACJOINT][5] = R.drawable.acjoint_0006;
        anatomyImages[ACJOINT][6] = R.drawable.acjoint_0007;
        anatomyImages[ACJOINT][7] = R.drawable.acjoint_0008;
        anatomyImages[ACJOINT][8] = R.drawable.acjoint_0009;
        anatomyImages[ACJOINT][9] = R.drawable.acjoint_0010;
        anatomyImages[ACJOINT][10] = R.drawable.acjoint_0011;
        anatomyImages[ACJOINT][11] = R.drawable.acjoint_0012;
        anatomyImages[ACJOINT][12] = R.drawable.acjoint_0013;
        anatomyImages[ACJOINT][13] = R.drawable.acjoint_0014;
        anatomyImages[ACJOINT][14] = R.drawable.acjoint_0015;
        anatomyImages[ACJOINT][15] = R.drawable.acjoint_0016;
        anatomyImages[ACJOINT][16] = R.drawable.acjoint_0017;
        anatomyImages[ACJOINT][17] = R.drawable.acjoint_0018;
        anatomyImages[ACJOINT][18] = R.drawable.acjoint_0019;
        anatomyImages[ACJOINT][19] = R.drawable.acjoint_0020;
        anatomyImages[ACJOINT][20] = R.drawable.acjoint_0021;
        anatomyImages[ACJOINT][21] = R.drawable.acjoint_0022;
        anatomyImages[ACJOINT][22] = R.drawable.acjoint_0023;
        anatomyImages[ACJOINT][23] = R.drawable.acjoint_0024;
        anatomyImages[ACJOINT][24] = R.drawable.acjoint_0025;
        anatomyImages[ACJOINT][25] = R.drawable.acjoint_0026;
        anatomyImages[ACJOINT][26] = R.drawable.acjoint_0027;
        anatomyImages[ACJOINT][27] = R.drawable.acjoint_0028;
        anatomyImages[ACJOINT][28] = R.drawable.acjoint_0029;
        anatomyImages[ACJOINT][29] = R.drawable.acjoint_0030;
        anatomyImages[ACJOINT][30] = R.drawable.acjoint_0031;
        anatomyImages[ACJOINT][31] = R.drawable.acjoint_0032;
        anatomyImages[ACJOINT][32] = R.drawable.acjoint_0033;
        anatomyImages[ACJOINT][33] = R.drawable.acjoint_0034;
        anatomyImages[ACJOINT][34] = R.drawable.acjoint_0035;
        anatomyImages[ACJOINT][35] = R.drawable.acjoint_0036;
        anatomyImages[ACJOINT][36] = R.drawable.acjoint_0037;
        anatomyImages[ACJOINT][37] = R.drawable.acjoint_0038;
        anatomyImages[ACJOINT][38] = R.drawable.acjoint_0039;
        // Completes row 1 with all 40 frames.
        anatomyImages[ACJOINT][39] = R.drawable.acjoint_0040;

        // The BICIP row is row 2, again with image number i+1 at index i.
        anatomyImages[BICIP][0] = R.drawable.bicip_0001;
        anatomyImages[BICIP][1] = R.drawable.bicip_0002;
        anatomyImages[BICIP][2] = R.drawable.bicip_0003;
        anatomyImages[BICIP][3] = R.drawable.bicip_0004;
        anatomyImages[BICIP][4] = R.drawable.bicip_0005;
        anatomyImages[BICIP][5] = R.drawable.bicip_0006;
        anatomyImages[BICIP][6] = R.drawable.bicip_0007;
        anatomyImages[BICIP][7] = R.drawable.bicip_0008;
        anatomyImages[BICIP][8] = R.drawable.bicip_0009;
        anatomyImages[BICIP][9] = R.drawable.bicip_0010;
        anatomyImages[BICIP][10] = R.drawable.bicip_0011;
        anatomyImages[BICIP][11] = R.drawable.bicip_0012;
        anatomyImages[BICIP][12] = R.drawable.bicip_0013;
        anatomyImages[BICIP][13] = R.drawable.bicip_0014;
        anatomyImages[BICIP][14] = R.drawable.bicip_0015;
        anatomyImages[BICIP][15] = R.drawable.bicip_0016;
        anatomyImages[BICIP][16] = R.drawable.bicip_0017;
        anatomyImages[BICIP][17] = R.drawable.bicip_0018;
        anatomyImages[BICIP][18] = R.drawable.bicip_0019;
        anatomyImages[BICIP][19] = R.drawable.bicip_0020;
        anatomyImages[BICIP][20] = R.drawable.bicip_0021;
        anatomyImages[BICIP][21] = R.drawable.bicip_0022;
        anatomyImages[BICIP][22] = R.drawable.bicip_0023;
        anatomyImages[BICIP][23] = R.drawable.bicip_0024;
        anatomyImages[BICIP][24] = R.drawable.bicip_0025;
        anatomyImages[BICIP][25] = R.drawable.bicip_0026;
        anatomyImages[BICIP][26] = R.drawable.bicip_0027;
        anatomyImages[BICIP][27] = R.drawable.bicip_0028;
        anatomyImages[BICIP][28] = R.drawable.bicip_0029;
        anatomyImages[BICIP][29] = R.drawable.bicip_0030;
        anatomyImages[BICIP][30] = R.drawable.bicip_0031;
        anatomyImages[BICIP][31] = R.drawable.bicip_0032;
        anatomyImages[BICIP][32] = R.drawable.bicip_0033;
        anatomyImages[BICIP][33] = R.drawable.bicip_0034;
        anatomyImages[BICIP][34] = R.drawable.bicip_0035;
        anatomyImages[BICIP][35] = R.drawable.bicip_0036;
        anatomyImages[BICIP][36] = R.drawable.bicip_0037;
        anatomyImages[BICIP][37] = R.drawable.bicip_0038;
        anatomyImages[BICIP][38] = R.drawable.bicip_0039;
        // Completes row 2; bicip_0040 is at index 39.
        anatomyImages[BICIP][39] = R.drawable.bicip_0040;

        // The GHJOINT row is row 3. For example, getRsrcId(GHJOINT, 10) returns ghjoint_0011.
        anatomyImages[GHJOINT][0] = R.drawable.ghjoint_0001;
        anatomyImages[GHJOINT][1] = R.drawable.ghjoint_0002;
        anatomyImages[GHJOINT][2] = R.drawable.ghjoint_0003;
        anatomyImages[GHJOINT][3] = R.drawable.ghjoint_0004;
        anatomyImages[GHJOINT][4] = R.drawable.ghjoint_0005;
        anatomyImages[GHJOINT][5] = R.drawable.ghjoint_0006;
        anatomyImages[GHJOINT][6] = R.drawable.ghjoint_0007;
        anatomyImages[GHJOINT][7] = R.drawable.ghjoint_0008;
        anatomyImages[GHJOINT][8] = R.drawable.ghjoint_0009;
        anatomyImages[GHJOINT][9] = R.drawable.ghjoint_0010;
        anatomyImages[GHJOINT][10] = R.drawable.ghjoint_0011;
        anatomyImages[GHJOINT][11] = R.drawable.ghjoint_0012;
        anatomyImages[GHJOINT][12] = R.drawable.ghjoint_0013;
        anatomyImages[GHJOINT][13] = R.drawable.ghjoint_0014;
        anatomyImages[GHJOINT][14] = R.drawable.ghjoint_0015;
        anatomyImages[GHJOINT][15] = R.drawable.ghjoint_0016;
        anatomyImages[GHJOINT][16] = R.drawable.ghjoint_0017;
        anatomyImages[GHJOINT][17] = R.drawable.ghjoint_0018;
        anatomyImages[GHJOINT][18] = R.drawable.ghjoint_0019;
        anatomyImages[GHJOINT][19] = R.drawable.ghjoint_0020;
        anatomyImages[GHJOINT][20] = R.drawable.ghjoint_0021;
        anatomyImages[GHJOINT][21] = R.drawable.ghjoint_0022;
        anatomyImages[GHJOINT][22] = R.drawable.ghjoint_0023;
        anatomyImages[GHJOINT][23] = R.drawable.ghjoint_0024;
        anatomyImages[GHJOINT][24] = R.drawable.ghjoint_0025;
        anatomyImages[GHJOINT][25] = R.drawable.ghjoint_0026;
        anatomyImages[GHJOINT][26] = R.drawable.ghjoint_0027;
        anatomyImages[GHJOINT][27] = R.drawable.ghjoint_0028;
        anatomyImages[GHJOINT][28] = R.drawable.ghjoint_0029;
        anatomyImages[GHJOINT][29] = R.drawable.ghjoint_0030;
        anatomyImages[GHJOINT][30] = R.drawable.ghjoint_0031;
        anatomyImages[GHJOINT][31] = R.drawable.ghjoint_0032;
        anatomyImages[GHJOINT][32] = R.drawable.ghjoint_0033;
        anatomyImages[GHJOINT][33] = R.drawable.ghjoint_0034;
        anatomyImages[GHJOINT][34] = R.drawable.ghjoint_0035;
        anatomyImages[GHJOINT][35] = R.drawable.ghjoint_0036;
        anatomyImages[GHJOINT][36] = R.drawable.ghjoint_0037;
        anatomyImages[GHJOINT][37] = R.drawable.ghjoint_0038;
        anatomyImages[GHJOINT][38] = R.drawable.ghjoint_0039;
        // Completes row 3 with all 40 frames.
        anatomyImages[GHJOINT][39] = R.drawable.ghjoint_0040;

        // The SUBAC row is row 4, the last row the five-row allocation allows.
        anatomyImages[SUBAC][0] = R.drawable.subac_0001;
        anatomyImages[SUBAC][1] = R.drawable.subac_0002;
        anatomyImages[SUBAC][2] = R.drawable.subac_0003;
        anatomyImages[SUBAC][3] = R.drawable.subac_0004;
        anatomyImages[SUBAC][4] = R.drawable.subac_0005;
        anatomyImages[SUBAC][5] = R.drawable.subac_0006;
        anatomyImages[SUBAC][6] = R.drawable.subac_0007;
        anatomyImages[SUBAC][7] = R.drawable.subac_0008;
        anatomyImages[SUBAC][8] = R.drawable.subac_0009;
        anatomyImages[SUBAC][9] = R.drawable.subac_0010;
        anatomyImages[SUBAC][10] = R.drawable.subac_0011;
        anatomyImages[SUBAC][11] = R.drawable.subac_0012;
        anatomyImages[SUBAC][12] = R.drawable.subac_0013;
        anatomyImages[SUBAC][13] = R.drawable.subac_0014;
        anatomyImages[SUBAC][14] = R.drawable.subac_0015;
        anatomyImages[SUBAC][15] = R.drawable.subac_0016;
        anatomyImages[SUBAC][16] = R.drawable.subac_0017;
        anatomyImages[SUBAC][17] = R.drawable.subac_0018;
        anatomyImages[SUBAC][18] = R.drawable.subac_0019;
        anatomyImages[SUBAC][19] = R.drawable.subac_0020;
        anatomyImages[SUBAC][20] = R.drawable.subac_0021;
        anatomyImages[SUBAC][21] = R.drawable.subac_0022;
        anatomyImages[SUBAC][22] = R.drawable.subac_0023;
        anatomyImages[SUBAC][23] = R.drawable.subac_0024;
        anatomyImages[SUBAC][24] = R.drawable.subac_0025;
        anatomyImages[SUBAC][25] = R.drawable.subac_0026;
        anatomyImages[SUBAC][26] = R.drawable.subac_0027;
        anatomyImages[SUBAC][27] = R.drawable.subac_0028;
        anatomyImages[SUBAC][28] = R.drawable.subac_0029;
        anatomyImages[SUBAC][29] = R.drawable.subac_0030;
        anatomyImages[SUBAC][30] = R.drawable.subac_0031;
        anatomyImages[SUBAC][31] = R.drawable.subac_0032;
        anatomyImages[SUBAC][32] = R.drawable.subac_0033;
        anatomyImages[SUBAC][33] = R.drawable.subac_0034;
        anatomyImages[SUBAC][34] = R.drawable.subac_0035;
        anatomyImages[SUBAC][35] = R.drawable.subac_0036;
        anatomyImages[SUBAC][36] = R.drawable.subac_0037;
        anatomyImages[SUBAC][37] = R.drawable.subac_0038;
        anatomyImages[SUBAC][38] = R.drawable.subac_0039;
        // Final cell, [4][39]. Once it is set, all 200 entries hold real resource IDs.
        anatomyImages[SUBAC][39] = R.drawable.subac_0040;
    }

    /**
     * Looks up the drawable ID for a view row and a frame column. Callers pass one of the view
     * constants as site and a frame from 0 to FRAME_COUNT-1. For example, getRsrcId(SUBAC, 0)
     * returns R.drawable.subac_0001.
     */
    public int getRsrcId(int site, int frame){
        // Value returned when the lookup fails. Android does not assign 0 as a resource ID, so
        // callers can test for it.
        int result = 0;

        try {
            // A negative or too-large site fails on the outer array, and a bad frame fails on the
            // inner one. Both raise ArrayIndexOutOfBoundsException, which is a subclass of the
            // caught exception type.
            result = anatomyImages[site][frame];
        } catch (IndexOutOfBoundsException exp) {
            // The failure is only passed to Log.e with both indices. Execution then falls through
            // to return 0, so the exception never reaches the caller.
            Log.e("Error accessing frame " + site + ", " + frame);
        }

        return result;
    }
}
