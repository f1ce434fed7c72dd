package app.core;

/**
 * Receives a choice made in a StyleOptionAdapter picker built with this listener (variant 0).
 */
public interface OnItemSelectedListener {
    /** Photo shape: the picked position (0 hide, 1 layout's own shape, 2 square, 3 rounded). */
    void onIntSelected(int position);

    /** Font: the font resource id and the picked position. */
    void onIntPairSelected(int fontResId, int position);

    /** Photo size: the size offset in px and the picked position. */
    void onLayoutSizeChanged(int sizeValue, int position);

    /** Colour: the picked position and the colour hex. */
    void onStringSelected(int position, String hex);
}
