package com.dorrinia.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class ImageUtils {
	public static int getPowerOfTwoForSampleRatio(double ratio){
		// Largest power of two not above the ratio: 5.7 floors to 5, giving 4; ratios below 1 give
		// 1.
		int k = Integer.highestOneBit((int)Math.floor(ratio));
		if (k == 0) return 1;
		return k;
	}

	public static BitmapFactory.Options optionsForImage(InputStream inputStream){
		//load the bitmap information into the options
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;

		//only the bounds are decoded, no bitmap is allocated
		BitmapFactory.decodeStream(inputStream, null, options);

		return options;
	}

}
