package app.view;

import android.content.ClipData;
import android.view.ContentInfo;

// Stand-in for core's package-private ContentInfoCompat.Compat, as a copied wrapper implements it.

public interface ContentInfoSource {
    ClipData getClip2();

    int getFlags2();

    int getSource2();

    ContentInfo getContentInfo();
}
