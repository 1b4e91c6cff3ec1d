/*
 * Holds opaque packed ARGB color constants plus helpers that blend two colors and compare them
 * while ignoring alpha. Each hue family has ten entries: SHADE_1..4 scale the full hue's channels
 * by 0.2, 0.4, 0.6 and 0.8, FULL repeats the base, and the LIGHT entries move channels toward 255,
 * mostly in fifths. blendColors builds its result one channel at a time through lerpChannel, and
 * equalsIgnoreAlpha masks off the alpha byte before comparing. Every constant here has alpha 255.
 */
package com.velvinex.vectorfizzbuzz;

import android.graphics.Color;

public class Colors {

    static final int BLACK = Color.argb(255,0,0,0);
    static final int RED = Color.argb(255,255,0,0);
    /**
     * Shade steps scale the base channels, so 255 * 0.2 gives the 51 here, and SHADE_4 reaches 204
     * at 0.8.
     */
    static final int RED_SHADE_1 = Color.argb(255,51,0,0);
    static final int RED_SHADE_2 = Color.argb(255,102,0,0);
    static final int RED_SHADE_3 = Color.argb(255,153,0,0);
    static final int RED_SHADE_4 = Color.argb(255,204,0,0);
    static final int RED_FULL = Color.argb(255,255,0,0);
    /**
     * Light steps move each channel a fifth of the way to 255: red is already 255, and 0 + 0.2 *
     * 255 gives 51 for green and blue.
     */
    static final int RED_LIGHT_1 = Color.argb(255,255,51,51);
    static final int RED_LIGHT_2 = Color.argb(255,255,102,102);
    static final int RED_LIGHT_3 = Color.argb(255,255,153,153);
    static final int RED_LIGHT_4 = Color.argb(255,255,204,204);
    /**
     * The half-strength channel is 127, not 128, so shades and lights of this hue come out as
     * truncated or rounded fractions of 127.
     */
    static final int ORANGE = Color.argb(255,255,127,0);
    /**
     * 127 * 0.2 is 25.4, stored as 25; SHADE_3 similarly stores 127 * 0.6 = 76.2 as 76.
     */
    static final int ORANGE_SHADE_1 = Color.argb(255,51,25,0);
    static final int ORANGE_SHADE_2 = Color.argb(255,102,51,0);
    static final int ORANGE_SHADE_3 = Color.argb(255,153,76,0);
    static final int ORANGE_SHADE_4 = Color.argb(255,204,102,0);
    /**
     * FULL packs the same int as ORANGE, so == and equalsIgnoreAlpha cannot tell the two apart;
     * the same holds for every hue's FULL and base pair.
     */
    static final int ORANGE_FULL = Color.argb(255,255,127,0);
    /**
     * The green channel moves from 127 toward 255: 127 + 0.2 * 128 = 152.6, stored as 153.
     */
    static final int ORANGE_LIGHT_1 = Color.argb(255,255,153,51);
    static final int ORANGE_LIGHT_2 = Color.argb(255,255,178,102);
    static final int ORANGE_LIGHT_3 = Color.argb(255,255,204,153);
    static final int ORANGE_LIGHT_4 = Color.argb(255,255,229,204);
    static final int YELLOW = Color.argb(255,255,255,0);
    static final int YELLOW_SHADE_1 = Color.argb(255,51,51,0);
    static final int YELLOW_SHADE_2 = Color.argb(255,102,102,0);
    static final int YELLOW_SHADE_3 = Color.argb(255,153,153,0);
    static final int YELLOW_SHADE_4 = Color.argb(255,204,204,0);
    static final int YELLOW_FULL = Color.argb(255,255,255,0);
    static final int YELLOW_LIGHT_1 = Color.argb(255,255,255,51);
    static final int YELLOW_LIGHT_2 = Color.argb(255,255,255,102);
    static final int YELLOW_LIGHT_3 = Color.argb(255,255,255,153);
    static final int YELLOW_LIGHT_4 = Color.argb(255,255,255,204);
    static final int CHARTREUSE = Color.argb(255,127,255,0);
    static final int CHARTREUSE_SHADE_1 = Color.argb(255,25,51,0);
    static final int CHARTREUSE_SHADE_2 = Color.argb(255,51,102,0);
    static final int CHARTREUSE_SHADE_3 = Color.argb(255,76,153,0);
    static final int CHARTREUSE_SHADE_4 = Color.argb(255,102,204,0);
    static final int CHARTREUSE_FULL = Color.argb(255,127,255,0);
    static final int CHARTREUSE_LIGHT_1 = Color.argb(255,153,255,51);
    static final int CHARTREUSE_LIGHT_2 = Color.argb(255,178,255,102);
    static final int CHARTREUSE_LIGHT_3 = Color.argb(255,204,255,153);
    static final int CHARTREUSE_LIGHT_4 = Color.argb(255,229,255,204);
    static final int GREEN = Color.argb(255,0,255,0);
    static final int GREEN_SHADE_1 = Color.argb(255,0,51,0);
    static final int GREEN_SHADE_2 = Color.argb(255,0,102,0);
    static final int GREEN_SHADE_3 = Color.argb(255,0,153,0);
    static final int GREEN_SHADE_4 = Color.argb(255,0,204,0);
    static final int GREEN_FULL = Color.argb(255,0,255,0);
    static final int GREEN_LIGHT_1 = Color.argb(255,51,255,51);
    static final int GREEN_LIGHT_2 = Color.argb(255,102,255,102);
    static final int GREEN_LIGHT_3 = Color.argb(255,153,255,153);
    static final int GREEN_LIGHT_4 = Color.argb(255,204,255,204);
    static final int SPRING_GREEN = Color.argb(255,0,255,127);
    static final int SPRING_GREEN_SHADE_1 = Color.argb(255,0,51,25);
    static final int SPRING_GREEN_SHADE_2 = Color.argb(255,0,102,51);
    static final int SPRING_GREEN_SHADE_3 = Color.argb(255,0,153,76);
    static final int SPRING_GREEN_SHADE_4 = Color.argb(255,0,204,102);
    static final int SPRING_GREEN_FULL = Color.argb(255,0,255,127);
    static final int SPRING_GREEN_LIGHT_1 = Color.argb(255,51,255,153);
    static final int SPRING_GREEN_LIGHT_2 = Color.argb(255,102,255,178);
    static final int SPRING_GREEN_LIGHT_3 = Color.argb(255,153,255,204);
    static final int SPRING_GREEN_LIGHT_4 = Color.argb(255,204,255,229);
    static final int CYAN = Color.argb(255,0,255,255);
    static final int CYAN_SHADE_1 = Color.argb(255,0,51,51);
    static final int CYAN_SHADE_2 = Color.argb(255,0,102,102);
    static final int CYAN_SHADE_3 = Color.argb(255,0,153,153);
    static final int CYAN_SHADE_4 = Color.argb(255,0,204,204);
    static final int CYAN_FULL = Color.argb(255,0,255,255);
    static final int CYAN_LIGHT_1 = Color.argb(255,51,255,255);
    static final int CYAN_LIGHT_2 = Color.argb(255,102,255,255);
    static final int CYAN_LIGHT_3 = Color.argb(255,153,255,255);
    static final int CYAN_LIGHT_4 = Color.argb(255,204,255,255);
    static final int AZURE = Color.argb(255,0,127,255);
    static final int AZURE_SHADE_1 = Color.argb(255,0,25,51);
    static final int AZURE_SHADE_2 = Color.argb(255,0,51,102);
    static final int AZURE_SHADE_3 = Color.argb(255,0,76,153);
    static final int AZURE_SHADE_4 = Color.argb(255,0,102,204);
    static final int AZURE_FULL = Color.argb(255,0,127,255);
    static final int AZURE_LIGHT_1 = Color.argb(255,51,153,255);
    static final int AZURE_LIGHT_2 = Color.argb(255,102,178,255);
    static final int AZURE_LIGHT_3 = Color.argb(255,153,204,255);
    static final int AZURE_LIGHT_4 = Color.argb(255,204,229,255);
    static final int BLUE = Color.argb(255,0,0,255);
    static final int BLUE_SHADE_1 = Color.argb(255,0,0,51);
    static final int BLUE_SHADE_2 = Color.argb(255,0,0,102);
    static final int BLUE_SHADE_3 = Color.argb(255,0,0,153);
    static final int BLUE_SHADE_4 = Color.argb(255,0,0,204);
    static final int BLUE_FULL = Color.argb(255,0,0,255);
    static final int BLUE_LIGHT_1 = Color.argb(255,51,51,255);
    static final int BLUE_LIGHT_2 = Color.argb(255,102,102,255);
    static final int BLUE_LIGHT_3 = Color.argb(255,153,153,255);
    static final int BLUE_LIGHT_4 = Color.argb(255,204,204,255);
    static final int VIOLET = Color.argb(255,127,0,255);
    static final int VIOLET_SHADE_1 = Color.argb(255,25,0,51);
    static final int VIOLET_SHADE_2 = Color.argb(255,51,0,102);
    static final int VIOLET_SHADE_3 = Color.argb(255,76,0,153);
    static final int VIOLET_SHADE_4 = Color.argb(255,102,0,204);
    static final int VIOLET_FULL = Color.argb(255,127,0,255);
    static final int VIOLET_LIGHT_1 = Color.argb(255,153,51,255);
    static final int VIOLET_LIGHT_2 = Color.argb(255,178,102,255);
    static final int VIOLET_LIGHT_3 = Color.argb(255,204,153,255);
    static final int VIOLET_LIGHT_4 = Color.argb(255,229,204,255);
    static final int MAGENTA = Color.argb(255,255,0,255);
    static final int MAGENTA_SHADE_1 = Color.argb(255,51,0,51);
    static final int MAGENTA_SHADE_2 = Color.argb(255,102,0,102);
    static final int MAGENTA_SHADE_3 = Color.argb(255,153,0,153);
    static final int MAGENTA_SHADE_4 = Color.argb(255,204,0,204);
    static final int MAGENTA_FULL = Color.argb(255,255,0,255);
    static final int MAGENTA_LIGHT_1 = Color.argb(255,255,51,255);
    static final int MAGENTA_LIGHT_2 = Color.argb(255,255,102,255);
    static final int MAGENTA_LIGHT_3 = Color.argb(255,255,153,255);
    /**
     * This entry's green value of 104 lies between LIGHT_2 (102) and LIGHT_3 (153), and it fills
     * the tenth slot of the magenta family.
     */
    static final int MAGENTA_LIGHT_MID = Color.argb(255,255,104,255);
    static final int ROSE = Color.argb(255,255,0,127);
    static final int ROSE_SHADE_1 = Color.argb(255,51,0,25);
    static final int ROSE_SHADE_2 = Color.argb(255,102,0,51);
    static final int ROSE_SHADE_3 = Color.argb(255,153,0,76);
    static final int ROSE_SHADE_4 = Color.argb(255,204,0,102);
    static final int ROSE_FULL = Color.argb(255,255,0,127);
    static final int ROSE_LIGHT_1 = Color.argb(255,255,51,153);
    static final int ROSE_LIGHT_2 = Color.argb(255,255,102,178);
    static final int ROSE_LIGHT_3 = Color.argb(255,255,153,204);
    static final int ROSE_LIGHT_4 = Color.argb(255,255,204,229);

    /**
     * BLACK_ALT_1, BLACK_ALT_2 and BLACK pack to the same int, so any comparison treats them as
     * one color.
     */
    static final int BLACK_ALT_1 = Color.argb(255,0,0,0);
    static final int WHITE = Color.argb(255,255,255,255);
    /**
     * GREY has the same value as GREY_127.
     */
    static final int GREY = Color.argb(255,127,127,127);
    static final int BLACK_ALT_2 = Color.argb(255,0,0,0);
    /**
     * NEAR_BLACK differs from black by 1 in each channel, so equalsIgnoreAlpha(NEAR_BLACK, BLACK)
     * returns false.
     */
    static final int NEAR_BLACK = Color.argb(255,1,1,1);
    /**
     * From GREY_25 on, the channels step by tenths of 255 with truncation: 25.5 becomes 25 and
     * 76.5 becomes 76. GREY_15 sits outside that ramp.
     */
    static final int GREY_15 = Color.argb(255,15,15,15);
    static final int GREY_25 = Color.argb(255,25,25,25);
    static final int GREY_51 = Color.argb(255,51,51,51);
    static final int GREY_76 = Color.argb(255,76,76,76);
    static final int GREY_102 = Color.argb(255,102,102,102);
    static final int GREY_127 = Color.argb(255,127,127,127);
    static final int GREY_153 = Color.argb(255,153,153,153);
    static final int GREY_178 = Color.argb(255,178,178,178);
    static final int GREY_204 = Color.argb(255,204,204,204);
    static final int GREY_229 = Color.argb(255,229,229,229);
    /**
     * WHITE_ALT packs the same int as WHITE.
     */
    static final int WHITE_ALT = Color.argb(255,255,255,255);

    /**
     * Interpolates linearly from color1 at ratio 0 to color2 at ratio 1, one channel at a time.
     * Nothing clamps ratio, so values outside 0..1 extrapolate and can give channel values outside
     * 0..255.
     */
    static int blendColors(float ratio, int color1, int color2) {
        // Alpha comes only from color1; color2's alpha is ignored, and the result is as
        // transparent as color1.
        int a = Color.alpha(color1);

        int r1 = Color.red(color1);
        int r2 = Color.red(color2);
        // Example: ratio 0.5 from red 255 to red 0 gives 255 + 0.5 * (0 - 255) = 127.5, which
        // truncates to 127.
        int r = lerpChannel(r1, r2, ratio);

        int g1 = Color.green(color1);
        int g2 = Color.green(color2);
        int g = lerpChannel(g1, g2, ratio);

        int b1 = Color.blue(color1);
        int b2 = Color.blue(color2);
        int b = lerpChannel(b1, b2, ratio);

        return Color.argb(a, r, g, b);
    }

    /**
     * Computes a + ratio * (b - a) in float, then casts to int, which truncates toward zero.
     * Example: a = 0, b = 255, ratio = 0.3 gives 76.5, returned as 76.
     */
    static int lerpChannel(int a, int b, float ratio) {
        return (int) ((a + ratio * (b - a)));
    }

    /**
     * Masking with 0xFFFFFF keeps only the red, green and blue bytes, so 0x80FF0000 and 0xFFFF0000
     * compare equal.
     */
    static boolean equalsIgnoreAlpha(int color1, int color2) {
        return (color1 & 0xFFFFFF) == (color2 & 0xFFFFFF);
    }

}
