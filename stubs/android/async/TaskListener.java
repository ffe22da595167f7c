package async;

// Stand-in for Play services' OnCompleteListener (not served).

public interface TaskListener {
    void onTaskComplete(TaskResult result);
}
