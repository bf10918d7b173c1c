package com.dev.view.selectcity;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * Splits a text into one token a character: a Chinese character becomes a PINYIN token with its
 * pinyin in lower case without tones (ü as v; the first reading where it has several), any other
 * character a LATIN token.
 */
public class PinyinEngine {
	private static final PinyinEngine instance = new PinyinEngine();

	private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

	private PinyinEngine() {
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
	}

	public static PinyinEngine getInstance() {
		return instance;
	}

	public ArrayList<PinyinToken> getTokens(String text) {
		ArrayList<PinyinToken> tokens = new ArrayList<PinyinToken>();
		for (int i = 0; i < text.length(); i++) {
			String source = text.substring(i, i + 1);
			String[] readings;
			try {
				readings = PinyinHelper.toHanyuPinyinStringArray(text.charAt(i), format);
			} catch (BadHanyuPinyinOutputFormatCombination e) {
				// Only tone marks with v are a bad combination; the format above has no tones.
				throw new IllegalStateException(e);
			}
			if (readings != null && readings.length > 0) {
				tokens.add(new PinyinToken(PinyinToken.PINYIN, source, readings[0]));
			} else {
				tokens.add(new PinyinToken(PinyinToken.LATIN, source, source));
			}
		}
		return tokens;
	}
}
