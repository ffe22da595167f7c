/*
 * Turns a set of library versions into one space-separated "name/version" string once, at
 * construction. At display time it appends any entries currently held in a shared set owned by a
 * VersatileHandler. That handler's target must be a Set of LibraryVersion, and the set is locked
 * on itself while it is copied.
 */
package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
    public final String libraryString;
    public final VersatileHandler cache;

    /**
     * The joined string is built once here, so later changes to the passed set do not alter
     * libraryString.
     */
    public LibraryVersionList(Set<LibraryVersion> libraryVersions, VersatileHandler cache) {
        this.libraryString = joinLibraries(libraryVersions);
        this.cache = cache;
    }

    /**
     * Entries follow the set's iteration order; for example, {a/1, b/2} gives "a/1 b/2", and an
     * empty set gives "".
     */
    public static String joinLibraries(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> it = libraryVersions.iterator();
        while (it.hasNext()) {
            LibraryVersion item = it.next();
            sb.append(item.libraryName);
            sb.append('/');
            sb.append(item.version);
            // The separator goes only between items, so there is no trailing space.
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public final String getDisplayString() {

        VersatileHandler versatileHandler = this.cache;

        Set<LibraryVersion> set;
        synchronized ((Set) versatileHandler.target) {
            // A copy taken under the lock: the check and the join below read the same entries.
            set = Collections.unmodifiableSet(new HashSet<LibraryVersion>((Set) versatileHandler.target));
        }
        // With no extra entries the base string is returned as is, without an added space.
        if (set.isEmpty()) {
            return this.libraryString;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.libraryString);
        sb.append(' ');

        sb.append(LibraryVersionList.joinLibraries(set));
        return sb.toString();
    }
}
