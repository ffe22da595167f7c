package components;

// Stand-in for Firebase's ComponentRegistrar host (not served), as a copied factory takes it.

public final class ComponentHost {
}
