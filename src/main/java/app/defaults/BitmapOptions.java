/*
 * Declares option keys with their defaults. Two getters look up the color space and bitmap config
 * keys in a BitmapOption through CoroutineCallback.get and cast the result.
 */
package app.defaults;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import app.util.DefaultDecoder;
import app.work.model.CoroutineCallback;

import options.OptionKey;

import colors.DefaultColorSpace;

public abstract class BitmapOptions {

    public static final OptionKey defaultColorSpaceKey = new OptionKey(DefaultColorSpace.value);
    public static final OptionKey configKey = new OptionKey(DefaultDecoder.defaultBitmapConfig);
    public static final OptionKey colorSpaceKey = new OptionKey(null);

    /**
     * Keys are separate objects, so booleanTrueKey and booleanKey stay distinct constants even
     * though their defaults are equal.
     */
    public static final OptionKey booleanTrueKey = new OptionKey(true);
    public static final OptionKey nullKey = new OptionKey(null);
    public static final OptionKey booleanKey = new OptionKey(true);
    public static final OptionKey booleanFalseKey = new OptionKey(false);


    /**
     * A stored value that is not a ColorSpace makes this cast throw ClassCastException.
     */
    public static final ColorSpace getColorSpace(BitmapOption withOptions) {
        return (ColorSpace)CoroutineCallback.get(withOptions, colorSpaceKey);
    }

    public static final Bitmap.Config getBitmapConfig(BitmapOption withOptions) {
        return (Bitmap.Config)CoroutineCallback.get(withOptions, configKey);
    }
}
