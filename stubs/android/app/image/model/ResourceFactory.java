package app.image.model;

// Stand-in for the Uri loader that Glide's ResourceLoader hands resource ids to.

public final class ResourceFactory {
    public static final ResourceFactory DEFAULT_FACTORY = new ResourceFactory();
}
