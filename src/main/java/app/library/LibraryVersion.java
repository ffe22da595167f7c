/*
 * Holds an immutable library name and version pair, rejecting either one when null. Equality and
 * hashing use both fields, so instances work as set elements; toString gives a readable form.
 */
package app.library;

import text.StringUtils;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * libraryName is checked first, so when both are null the exception names libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion libraryVersion = (LibraryVersion) object;

        String other = libraryVersion.libraryName;

        // Equal only when both name and version match; the name is compared first.
        if (this.libraryName.equals(other)) {
            return this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines both field hashes, so objects that are equal under equals also get equal hash
        // codes.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        return StringUtils.joinStrings(sb, this.version, "}");
    }
}
