/*
 * Two decode color preferences, with DEFAULT set to PREFER_ARGB_8888.
 */
package app.image.decode;

public enum BitmapFormat
{
    PREFER_ARGB_8888,
    PREFER_RGB_565;
    
    public static final BitmapFormat DEFAULT;
    
    static {
        DEFAULT = BitmapFormat.PREFER_ARGB_8888;
    }
}
