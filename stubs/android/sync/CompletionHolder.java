package sync;

import java.util.concurrent.CompletableFuture;

// Stand-in for the holder of a Play services task completion (not served) that a copied
// listener completes.

public abstract class CompletionHolder {
    public final CompletableFuture completion = new CompletableFuture();
}
