package com.dev.view.selectcity;

/**
 * One character of a text that PinyinEngine split: a PINYIN token's target is the character's
 * pinyin; a LATIN token keeps its source as it is.
 */
public class PinyinToken {
	public static final int LATIN = 1;
	public static final int PINYIN = 2;

	public final int type;
	public final String source;
	public final String target;

	PinyinToken(int type, String source, String target) {
		this.type = type;
		this.source = source;
		this.target = target;
	}
}
