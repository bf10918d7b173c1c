/* Stand-in for the app's obfuscated copy of trinea's file utilities: clearing a folder and its size. */
package cn.trinea.android.common.util;

import java.io.File;
import java.util.Locale;

public class d {
	/** Deletes what the folder holds, and the folder itself with deleteDir; true on success. */
	public static boolean a(String dir, boolean deleteDir) {
		return dir != null && delete(new File(dir), deleteDir);
	}

	private static boolean delete(File f, boolean self) {
		boolean ok = true;
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children) {
				ok &= delete(c, true);
			}
		}
		return self ? f.delete() && ok : ok;
	}

	/** The size of the folder's files in megabytes, as the settings screen shows it: "0.00M", "3.25M". */
	public static String g(String dir) {
		long size = dir == null ? 0 : size(new File(dir));
		return String.format(Locale.US, "%.2fM", size / 1024.0 / 1024.0);
	}

	private static long size(File f) {
		File[] children = f.listFiles();
		if (children == null) {
			return f.isFile() ? f.length() : 0;
		}
		long sum = 0;
		for (File c : children) {
			sum += size(c);
		}
		return sum;
	}
}
