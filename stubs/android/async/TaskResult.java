package async;

// Stand-in for Play services' Task (not served), as a copied completion listener receives it.

public abstract class TaskResult {
}
