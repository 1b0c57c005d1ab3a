/*
 * Immutable holder of a sort choice's label, int type and int value; the two factories fix the
 * type at 1 or 2 and take the rest.
 */
package notes.ui;

public final class SortOption {
    public final String label;
    public final int type;
    public final int value;

    public SortOption(int type, String label, int value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }

    public static SortOption ofTypeTwo(String label, int value) {
        return new SortOption(2, label, value);
    }

    public static SortOption ofTypeOne(String label, int value) {
        return new SortOption(1, label, value);
    }
}
