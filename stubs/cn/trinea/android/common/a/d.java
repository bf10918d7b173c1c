/* Stand-in for the obfuscated trinea image-file utilities: reads a picture, saves a bitmap. */
package cn.trinea.android.common.a;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class d {
	public static Bitmap a(ContentResolver resolver, Uri uri) throws IOException {
		InputStream in = resolver.openInputStream(uri);
		try {
			return BitmapFactory.decodeStream(in);
		} finally {
			in.close();
		}
	}

	/** Writes the bitmap as a JPEG to dir/file, dir under the external storage. */
	public static void a(String dir, String file, Bitmap bitmap) throws IOException {
		File folder = new File(Environment.getExternalStorageDirectory(), dir);
		folder.mkdirs();
		FileOutputStream out = new FileOutputStream(new File(folder, file));
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} finally {
			out.close();
		}
	}
}
