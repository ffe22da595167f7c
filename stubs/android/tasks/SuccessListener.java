package tasks;

// Stand-in for Play services' OnSuccessListener (not served).

public interface SuccessListener {
    void onSuccess(Object result);
}
