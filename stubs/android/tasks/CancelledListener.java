package tasks;

// Stand-in for Play services' OnCompleteListener (not served), as a copied one implements it.

public interface CancelledListener {
    void onCancelled(Task task);
}
