package com.dev.view.selectcity;

/**
 * A city of the picker: its name, and the pinyin of the name, by which it is sorted.
 */
public class City implements IndexableItem {
	private final String name;
	private final String pinyin;

	public City(String name, String pinyin) {
		this.name = name;
		this.pinyin = pinyin;
	}

	public String getName() {
		return name;
	}

	public String getPinyin() {
		return pinyin;
	}

	@Override
	public String getItemForIndex() {
		return pinyin;
	}
}
