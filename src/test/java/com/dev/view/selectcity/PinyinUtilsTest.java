/*
 * Checks toPinyin on three names: plain pinyin, the ü sound spelt "v", and capitals and digits
 * kept, lower-cased.
 */
package com.dev.view.selectcity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PinyinUtilsTest {

	@Test
	public void chineseNamesBecomeLowerCasePinyinAndOtherCharactersStay() {
		assertEquals("beijing", PinyinUtils.toPinyin("北京"));
		assertEquals("lvliang", PinyinUtils.toPinyin("吕梁"));
		assertEquals("a1shanghai", PinyinUtils.toPinyin("A1上海"));
	}
}
