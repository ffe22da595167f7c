package androidx.emoji2.text;

// emoji2's public DefaultEmojiCompatConfigHelper_API28 under the letter name copied code builds.

public final class d_2 extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28 {
}
