package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The views read their attributes by index, so each R.styleable array must hold, at the index of
 * each of its constants, the packed attribute that the constant names.
 */
@RunWith(RobolectricTestRunner.class)
public class RStyleableTest {

	@Test
	public void everyStyleableIndexHoldsTheAttributeItNames() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		for (Field array : R.styleable.class.getFields()) {
			if (array.getType() != int[].class) {
				continue;
			}
			int[] ids = (int[]) array.get(null);
			for (Field index : R.styleable.class.getFields()) {
				if (index.getType() == int.class && index.getName().startsWith(array.getName() + "_")) {
					String attr = index.getName().substring(array.getName().length() + 1);
					assertEquals(index.getName(), attr, res.getResourceEntryName(ids[index.getInt(null)]));
					checked++;
				}
			}
		}
		assertTrue("no styleable checked", checked > 0);
	}
}
