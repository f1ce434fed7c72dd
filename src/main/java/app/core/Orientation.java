package app.core;

/** The direction a DottedLine draws its dots in. */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
