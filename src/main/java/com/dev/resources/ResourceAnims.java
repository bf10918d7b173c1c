package com.dev.resources;

/**
 * Animation ids of the screen transitions, the same numbers as R.animator.
 */
public final class ResourceAnims {
	public static final int bottom_in = 0x7f050007;
	public static final int bottom_out = 0x7f050008;
	public static final int return_act_in = 0x7f05001c;
	public static final int return_act_out = 0x7f05001d;
}
