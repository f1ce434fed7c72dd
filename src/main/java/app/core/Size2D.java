/*
 * Mutable float width and height pair that defaults to 1x1 and prints like "2.0x3.5".
 */
package app.core;

public final class Size2D {
    public float width;
    public float height;

    public Size2D() {
        this(1.0f, 1.0f);
    }

    public Size2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
