package app.core;

import java.util.ArrayList;
import java.util.List;

/** One entry of a PDF's outline (bookmark tree), as PDFReadActivity.walkTree walks it. */
public final class PdfOutlineNode {
    public final List<PdfOutlineNode> children = new ArrayList<>();
}
