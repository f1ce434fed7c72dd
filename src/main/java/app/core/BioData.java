package app.core;

/** One BioDataTable row; the section fields hold BioDataRow lists as JSON. */
public class BioData {
    public int id;
    /** pd */
    public String personalDetails = "";
    /** bd */
    public String familyDetails = "";
    /** other */
    public String otherDetails = "";
    /** image: the photo path */
    public String imagePath = "";
    /** image_one: the second (cropped) photo path */
    public String imageOne = "";
    /** profile_name */
    public String profileName = "";
    /** center_header: the main header */
    public String centerHeader = "";
}
