package app.util.indent;

// Glide's public engine Resource under the name a copied transformation uses.

public interface Resource extends com.bumptech.glide.load.engine.Resource {
}
