package providers;

// Stand-in for javax.inject's Provider as a copied Dagger factory reads it.

public interface InstanceProvider {
    Object get();
}
