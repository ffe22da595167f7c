/*
 * Lets the hosting screen launch the media viewer itself, for example to start it for a result.
 */
package listeners;

import android.content.Intent;

/**
 * Receives the media viewer intent built by an album tap, to start it the way the screen wants.
 */
public interface AlbumSelectionListener {
    void handleIntent(Intent intent);
}
