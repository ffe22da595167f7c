package androidx.emoji2.text;

// emoji2's public DefaultEmojiCompatConfigHelper_API19 under the letter name copied code builds.

public final class c_2 extends DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API19 {
}
