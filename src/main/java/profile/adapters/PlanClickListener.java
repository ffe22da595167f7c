package profile.adapters;

/**
 * Marks the dialog that hosts a PlanAdapter; the adapter keeps it as its listener.
 */
public interface PlanClickListener {
}
