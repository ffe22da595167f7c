/*
 * Callback for a choice made from a list, identified by the chosen item's position.
 */
package selection;

/**
 * Told the index of a selected item.
 */
public interface SelectionListener {
    void onSelected(int index);
}
