package com.selneren.framework;

/**
 * Resource IDs for the anim type, packed as 0xPPTTEEEE: package byte 0x7f, type byte 0x04, then a
 * 16-bit entry index. Entries are numbered from 0 in name order without gaps. For example,
 * zoom_exit is 0x7f040026, which is entry 38 and the 39th of 39. The numbers must match the
 * compiled resource table, so editing one by hand points it at another animation.
 */
public final class R$anim {
    public static final int abc_fade_in = 0x7f040000;
    public static final int abc_fade_out = 0x7f040001;
    public static final int abc_slide_in_bottom = 0x7f040002;
    public static final int abc_slide_in_top = 0x7f040003;
    public static final int abc_slide_out_bottom = 0x7f040004;
    public static final int abc_slide_out_top = 0x7f040005;
    public static final int alpha_btn = 0x7f040006;
    public static final int error_frame_in = 0x7f040007;
    public static final int error_x_in = 0x7f040008;
    public static final int gallery_scale = 0x7f040009;
    public static final int in_from_bottom = 0x7f04000a;
    public static final int modal_in = 0x7f04000b;
    public static final int modal_out = 0x7f04000c;
    public static final int pophidden_anim = 0x7f04000d;
    public static final int popshow_anim = 0x7f04000e;
    public static final int reverse_anim = 0x7f04000f;
    public static final int rotate = 0x7f040010;
    public static final int rotating = 0x7f040011;
    public static final int slide_in_bottom = 0x7f040012;
    public static final int slide_in_top = 0x7f040013;
    public static final int slide_out_bottom = 0x7f040014;
    public static final int slide_out_top = 0x7f040015;
    public static final int stamp_anim = 0x7f040016;
    public static final int success_bow_roate = 0x7f040017;
    public static final int success_mask_layout = 0x7f040018;
    public static final int sun_rotate = 0x7f040019;
    public static final int tip = 0x7f04001a;
    public static final int tip1 = 0x7f04001b;
    public static final int trans_bottom_to_top_in_fast = 0x7f04001c;
    public static final int trans_bottom_to_top_out_fast = 0x7f04001d;
    public static final int umeng_socialize_fade_in = 0x7f04001e;
    public static final int umeng_socialize_fade_out = 0x7f04001f;
    public static final int umeng_socialize_shareboard_animation_in = 0x7f040020;
    public static final int umeng_socialize_shareboard_animation_out = 0x7f040021;
    public static final int umeng_socialize_slide_in_from_bottom = 0x7f040022;
    public static final int umeng_socialize_slide_out_from_bottom = 0x7f040023;
    public static final int unzoom_in = 0x7f040024;
    public static final int zoom_enter = 0x7f040025;
    public static final int zoom_exit = 0x7f040026;
}
