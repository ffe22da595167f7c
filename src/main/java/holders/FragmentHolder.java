/*
 * Base class for scroll listeners that need the fragment owning the list. Subclasses cast fragment
 * to its real type.
 */
package holders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener of a fragment's list, holding the fragment it pages for.
 */
public abstract class FragmentHolder extends RecyclerView.OnScrollListener {
    public final Object fragment;

    protected FragmentHolder(Object fragment) {
        this.fragment = fragment;
    }
}
