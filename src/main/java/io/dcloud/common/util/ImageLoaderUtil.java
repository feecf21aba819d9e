package io.dcloud.common.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the app's image loaders: the library's shared one and a second one held here.
 */
public class ImageLoaderUtil {
    public static ImageLoader imageLoaderL;

    public static void initImageLoader(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }

    public static void initImageLoaderL(Context context) {
        imageLoaderL = new ImageLoader() {};
        imageLoaderL.init(ImageLoaderConfiguration.createDefault(context));
    }
}
