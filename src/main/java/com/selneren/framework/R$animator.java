package com.selneren.framework;

/**
 * Resource IDs for the animator type use the same 0xPPTTEEEE layout with type byte 0x05. Because
 * the type byte differs, these IDs never equal the 0x04 anim IDs, even where names look alike.
 */
public final class R$animator {
    /**
     * Entries run in name order from 0 with no gaps. accordion_left_in is entry 0, and
     * zoom_from_right_corner_right_out is 0x004d, which is entry 77, so there are 78 entries.
     * Inserting a name shifts the index of every later entry.
     */
    public static final int accordion_left_in = 0x7f050000;
    public static final int accordion_left_out = 0x7f050001;
    public static final int accordion_right_in = 0x7f050002;
    public static final int accordion_right_out = 0x7f050003;
    /**
     * Each field is a static final int with a constant value, so Java copies the number into every
     * class that reads it at compile time. If a value changes here, any class that is not
     * recompiled still holds the old number.
     */
    public static final int act_in = 0x7f050004;
    public static final int act_out = 0x7f050005;
    public static final int birthday_select = 0x7f050006;
    public static final int bottom_in = 0x7f050007;
    public static final int bottom_out = 0x7f050008;
    public static final int card_flip_horizontal_left_in = 0x7f050009;
    public static final int card_flip_horizontal_left_out = 0x7f05000a;
    public static final int card_flip_horizontal_right_in = 0x7f05000b;
    public static final int card_flip_horizontal_right_out = 0x7f05000c;
    public static final int card_flip_vertical_left_in = 0x7f05000d;
    public static final int card_flip_vertical_left_out = 0x7f05000e;
    public static final int card_flip_vertical_right_in = 0x7f05000f;
    public static final int card_flip_vertical_right_out = 0x7f050010;
    public static final int cube_left_in = 0x7f050011;
    public static final int cube_left_out = 0x7f050012;
    public static final int cube_right_in = 0x7f050013;
    public static final int cube_right_out = 0x7f050014;
    public static final int fragment_in = 0x7f050015;
    public static final int fragment_in_right = 0x7f050016;
    public static final int fragment_out = 0x7f050017;
    public static final int fragment_out_right = 0x7f050018;
    public static final int glide_fragment_horizontal_in = 0x7f050019;
    public static final int glide_fragment_horizontal_out = 0x7f05001a;
    public static final int in_translate_top = 0x7f05001b;
    public static final int return_act_in = 0x7f05001c;
    public static final int return_act_out = 0x7f05001d;
    public static final int return_fragment_in = 0x7f05001e;
    public static final int return_fragment_out = 0x7f05001f;
    public static final int rotatedown_left_in = 0x7f050020;
    public static final int rotatedown_left_out = 0x7f050021;
    public static final int rotatedown_right_in = 0x7f050022;
    public static final int rotatedown_right_out = 0x7f050023;
    public static final int rotateup_left_in = 0x7f050024;
    public static final int rotateup_left_out = 0x7f050025;
    public static final int rotateup_right_in = 0x7f050026;
    public static final int rotateup_right_out = 0x7f050027;
    public static final int scalex_enter = 0x7f050028;
    public static final int scalex_exit = 0x7f050029;
    public static final int scalexy_enter = 0x7f05002a;
    public static final int scalexy_exit = 0x7f05002b;
    public static final int scaley_enter = 0x7f05002c;
    public static final int scaley_exit = 0x7f05002d;
    public static final int slide_fragment_horizontal_left_in = 0x7f05002e;
    public static final int slide_fragment_horizontal_left_out = 0x7f05002f;
    public static final int slide_fragment_horizontal_right_in = 0x7f050030;
    public static final int slide_fragment_horizontal_right_out = 0x7f050031;
    public static final int slide_fragment_in = 0x7f050032;
    public static final int slide_fragment_out = 0x7f050033;
    public static final int slide_fragment_vertical_left_in = 0x7f050034;
    public static final int slide_fragment_vertical_left_out = 0x7f050035;
    public static final int slide_fragment_vertical_right_in = 0x7f050036;
    public static final int slide_fragment_vertical_right_out = 0x7f050037;
    public static final int small_2_big = 0x7f050038;
    public static final int stack_left_in = 0x7f050039;
    public static final int stack_left_out = 0x7f05003a;
    public static final int stack_right_in = 0x7f05003b;
    public static final int stack_right_out = 0x7f05003c;
    public static final int table_horizontal_left_int = 0x7f05003d;
    public static final int table_horizontal_left_out = 0x7f05003e;
    public static final int table_horizontal_right_in = 0x7f05003f;
    public static final int table_horizontal_right_out = 0x7f050040;
    public static final int table_vertical_left_int = 0x7f050041;
    public static final int table_vertical_left_out = 0x7f050042;
    public static final int table_vertical_right_in = 0x7f050043;
    public static final int table_vertical_right_out = 0x7f050044;
    /**
     * up is entry 0x45, or 69. It sorts after table_vertical_right_out and before the zoom_
     * entries, because the index follows the alphabetical order of the names and not how the
     * animations are grouped.
     */
    public static final int up = 0x7f050045;
    public static final int zoom_from_left_corner_left_in = 0x7f050046;
    public static final int zoom_from_left_corner_left_out = 0x7f050047;
    public static final int zoom_from_left_corner_right_in = 0x7f050048;
    public static final int zoom_from_left_corner_right_out = 0x7f050049;
    public static final int zoom_from_right_corner_left_in = 0x7f05004a;
    public static final int zoom_from_right_corner_left_out = 0x7f05004b;
    public static final int zoom_from_right_corner_right_in = 0x7f05004c;
    public static final int zoom_from_right_corner_right_out = 0x7f05004d;
}
