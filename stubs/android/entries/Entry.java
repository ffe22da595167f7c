package entries;

// Stand-in for core's FontFileResourceEntry as a copied font style reader reads it.

public final class Entry {
    public int count;
    public boolean flag;
}
