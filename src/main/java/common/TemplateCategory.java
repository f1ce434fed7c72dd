package common;

import java.util.ArrayList;

import app.core.BioDataTemplate;

/** One row of the templates screen: a category name and its templates. */
public class TemplateCategory {
    public String name;
    public ArrayList<BioDataTemplate> templates;
}
