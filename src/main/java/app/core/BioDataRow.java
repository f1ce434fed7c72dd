package app.core;

/** A section row, stored with Gson: a header ("H") or a detail ("D"). */
public class BioDataRow {
    public String label;
    public String value;
    public String type;
    /** Set by the editor when a required value is blank. */
    public boolean invalid;

    public BioDataRow() {
    }

    public BioDataRow(String label, String value, String type) {
        this.label = label;
        this.value = value;
        this.type = type;
    }
}
