package app.core;

/**
 * One row of a StyleOptionAdapter picker: a shape, a colour (up to four colour slots), a font or a
 * photo size offset.
 */
public class OptionItem {
    public String label;
    public int imageResId;
    public String primaryColor;
    public String secondaryColor = "";
    public String tertiaryColor;
    public String quaternaryColor;
    public int fontResId;
    public int sizeValue;
}
