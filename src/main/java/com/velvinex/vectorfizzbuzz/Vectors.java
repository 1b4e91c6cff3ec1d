/*
 * Shared three- and four-component float arrays for axes, zero and one vectors, a 4x4 identity and
 * large uniform extents. Several arrays hold equal values under different names, but each is a
 * separate array. final fixes only the reference, so any caller that writes into an element
 * changes the value for every user.
 */
package com.velvinex.vectorfizzbuzz;

class Vectors {

    static final float[] UNIT_X = {1f, 0f, 0f};
    static final float[] UNIT_Y = {0f, 1f, 0f};
    static final float[] UNIT_Z = {0f, 0f, 1f};
    static final float[] NEG_UNIT_X = {-1f, 0f, 0f};
    static final float[] NEG_UNIT_Y = {0f, -1f, 0f};
    static final float[] NEG_UNIT_Z = {0f, 0f, -1f};
    static final float[] ZERO3 = {0f, 0f, 0f};
    static final float[] ONE3 = {1f, 1f, 1f};

    static final float[] UNIT_Y_2 = {0f, 1f, 0f};
    static final float[] NEG_UNIT_Z_2 = {0f, 0f, -1f};
    static final float[] UNIT_X_2 = {1f, 0f, 0f};

    static final float[] NEG_UNIT_Y_2 = {0f, -1f, 0f};
    static final float[] UNIT_Z_2 = {0f, 0f, 1f};
    static final float[] NEG_UNIT_X_2 = {-1f, 0f, 0f};

    static final float[] ZERO4 = {0f, 0f, 0f, 0f};
    static final float[] ONE4 = {1f, 1f, 1f, 1f};

    static final float[] NEG_UNIT_X_3 = {-1f, 0f, 0f};
    static final float[] NEG_UNIT_Y_3 = {0f, -1f, 0f};
    static final float[] NEG_UNIT_Z_3 = {0f, 0f, -1f};

    static final float[] NEG_ONE3 = {-1f, -1f, -1f};

    /**
     * The 16 values form a 4x4 identity matrix; because the identity is symmetric, row-major and
     * column-major readings give the same matrix.
     */
    static final float[] IDENTITY4 = {1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};

    static final float[] UNIT_W = {0f, 0f, 0f, 1f};

    static final float[] LARGE_EXTENT = {4000f, 4000f, 4000f};
    static final float[] MEDIUM_EXTENT = {1000f, 1000f, 1000f};
    static final float[] MEDIUM_EXTENT_2 = {1000f, 1000f, 1000f};
    static final float[] HUGE_EXTENT = {20000f, 20000f, 20000f};

}
