/*
 * Checks that the resource number in R and the number in the packaged table agree for each
 * resource. It walks every nested class of R and each of its int fields, and looks the field's
 * name up under the class's simple name as the resource type.
 */
package com.selneren.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R.java and the table that aapt packs must give every resource that exists the same number. */
@RunWith(RobolectricTestRunner.class)
public class RTableTest {

	@Test
	public void everyPackagedResourceHasTheNumberOfR() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		int checked = 0;
		for (Class<?> type : R.class.getClasses()) {
			for (Field field : type.getFields()) {
				if (field.getType() != int.class) {
					continue;
				}
				// getIdentifier gives 0 for a name the table lacks, so only packaged resources are
				// compared and counted.
				int packaged = res.getIdentifier(field.getName(), type.getSimpleName(), "com.selneren.framework");
				if (packaged != 0) {
					assertEquals(type.getSimpleName() + "." + field.getName(), field.getInt(null), packaged);
					checked++;
				}
			}
		}
		assertTrue("no resource of R is packaged", checked > 0);
	}
}
