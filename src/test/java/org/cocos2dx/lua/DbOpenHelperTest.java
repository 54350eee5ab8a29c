/*
 * Checks under Robolectric that DbOpenHelper's setAccount and setPassword each keep exactly one
 * row in table data, under keys Account1 and Password1, holding the latest value, by reading the
 * row back with a raw query.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.*;

import android.database.Cursor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DbOpenHelperTest {

	private final DbOpenHelper helper = new DbOpenHelper(RuntimeEnvironment.getApplication());

	private void assertStored(String key, String value)
	{
		Cursor cur = helper.getReadableDatabase().rawQuery("SELECT value FROM data WHERE key = ?", new String[] { key });
		// A count of exactly 1 shows that the second call replaced the first row instead of adding
		// a duplicate.
		assertEquals(1, cur.getCount());
		cur.moveToFirst();
		assertEquals(value, cur.getString(0));
		cur.close();
	}

	@Test
	public void setAccountInsertsThenUpdatesAccount1()
	{
		helper.setAccount("first");
		// The second value must overwrite the first one.
		helper.setAccount("second");
		assertStored("Account1", "second");
	}

	@Test
	public void setPasswordInsertsThenUpdatesPassword1()
	{
		helper.setPassword("first");
		helper.setPassword("second");
		assertStored("Password1", "second");
	}
}
