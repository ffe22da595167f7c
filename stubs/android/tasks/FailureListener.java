package tasks;

// Stand-in for Play services' OnFailureListener (not served).

public interface FailureListener {
    void onFailure(Exception e);
}
