package app.core;

import java.io.Serializable;

/** A template of the template list, handed to its screen as "model_template". */
public class BioDataTemplate implements Serializable {
    public int id;
    /** Thumbnail in the template list. */
    public int thumbnailRes;
    /** Art the template screen draws (background, border or logo), 0 = none. */
    public int backgroundRes;
    /** "#RRGGBB": photo stroke and accents. */
    public String strokeColor;
    public boolean premium;
}
