package app.core;

import java.io.Serializable;

/** An attached page (ImageAttachment row): the rendered image, its crop, frame and colour. */
public class BioDataModel implements Serializable {
    public int id;
    /** Frame drawable, 0 = none. */
    public int frame;
    /** Tint colour, 0 = none. */
    public int color;
    /** The final image (crop with frame and colour). */
    public String image;
    public String cropImage;
    public String name = "";
    public String defaultName = "";

    public BioDataModel(int id, int frame, int color, String image, String cropImage) {
        this.id = id;
        this.frame = frame;
        this.color = color;
        this.image = image;
        this.cropImage = cropImage;
    }
}
