package app.image.model;

import app.videocall.base.TaskHolder;

// Stand-in for the Glide loader that a copied loader factory builds around an opener.

public final class TaskLoader implements Loader {
    public final int kind;
    public final TaskHolder opener;

    public TaskLoader(int kind, TaskHolder opener) {
        this.kind = kind;
        this.opener = opener;
    }
}
