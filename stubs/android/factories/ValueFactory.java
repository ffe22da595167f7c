package factories;

// Stand-in for javax.inject's Provider as a copied Dagger factory implements it.

public interface ValueFactory {
    Object get();
}
