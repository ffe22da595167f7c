/*
 * An Encoder that also computes an int sample size from Options.
 */
package app.image.decode;

public interface DecodeOptionsResolver extends Encoder
{
    int computeSampleSize(final Options options);
}
