/*
 * Single shared EmptyResult value whose equality goes by type, so any EmptyResult equals any
 * other; the hash code and name are fixed. Creating it first initialises StyleHolder and its
 * static style.
 */
package app.categories2;

public final class EmptyResult extends StyleHolder {
    public static final EmptyResult instance;

    static {
        EmptyResult emptyResult = new EmptyResult();
        instance = emptyResult;
    }

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyResult);
    }

    public int hashCode() {
        return 2130451257;
    }

    public String toString() {
        return "EmptyResult";
    }
}
