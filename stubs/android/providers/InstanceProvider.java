package providers;

// Stand-in for javax.inject's Provider as copied Dagger factories implement and read it.

public interface InstanceProvider {
    Object get();
}
