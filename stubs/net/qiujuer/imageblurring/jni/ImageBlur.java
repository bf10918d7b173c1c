/* Stand-in for the ImageBlurring library's JNI blur (native code no registry serves): a box blur in Java. */
package net.qiujuer.imageblurring.jni;

import android.graphics.Bitmap;

public class ImageBlur {
	/**
	 * Blurs the (mutable) bitmap in place: each pixel becomes the mean of the pixels within radius
	 * of it, first along its row, then along its column; pixels past an edge repeat the edge one.
	 * A radius below 1 leaves the bitmap as it is.
	 */
	public static void blurBitMap(Bitmap bitmap, int radius) {
		if (radius < 1) {
			return;
		}
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] line = new int[Math.max(width, height)];
		for (int y = 0; y < height; y++) {
			blurLine(pixels, y * width, 1, width, radius, line);
		}
		for (int x = 0; x < width; x++) {
			blurLine(pixels, x, width, height, radius, line);
		}
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
	}

	/** Blurs the length pixels that start at start and lie step apart, one channel at a time. */
	private static void blurLine(int[] pixels, int start, int step, int length, int radius, int[] line) {
		int window = 2 * radius + 1;
		for (int shift = 0; shift < 32; shift += 8) {
			int sum = 0;
			for (int i = -radius; i <= radius; i++) {
				sum += channel(pixels, start, step, length, i, shift);
			}
			for (int i = 0; i < length; i++) {
				line[i] = (line[i] & ~(0xFF << shift)) | ((sum / window) << shift);
				sum += channel(pixels, start, step, length, i + radius + 1, shift)
						- channel(pixels, start, step, length, i - radius, shift);
			}
		}
		for (int i = 0; i < length; i++) {
			pixels[start + i * step] = line[i];
		}
	}

	private static int channel(int[] pixels, int start, int step, int length, int index, int shift) {
		int clamped = Math.max(0, Math.min(length - 1, index));
		return (pixels[start + clamped * step] >>> shift) & 0xFF;
	}
}
