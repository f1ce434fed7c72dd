/*
 * Stands in for PdfDocument under Robolectric. Each started page is recorded into its own white
 * bitmap. On writeTo, the class emits a minimal PDF 1.4 file in which every page is one full-page
 * JPEG image. startPage hands back a Page whose Canvas draws into the bitmap, finishPage lets that
 * Page finish itself, and writeTo later reads the pages and bitmaps lists in step. After close,
 * both startPage and writeTo throw IllegalStateException.
 */
package com.dordaren.biodatamaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part that Robolectric lacks: its native runtime has no PDF writer, so PdfDocument
 * (and PrintedPdfDocument over it) records each page into a bitmap and writes a PDF whose pages
 * show those bitmaps as JPEG images. Registered for every run in robolectric.properties.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    /**
     * Parallel to bitmaps: index i of both lists belongs to the same page, and writeTo takes page
     * i's width and height from here.
     */
    private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // Erased to white so areas the caller never draws come out white in the exported image.
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        bitmaps.add(bitmap);
        pages.add(info);
        // The Page is built reflectively around a Canvas over the page bitmap, so everything drawn
        // on the returned page lands in that bitmap.
        return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)),
                ClassParameter.from(PdfDocument.PageInfo.class, info));
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        ReflectionHelpers.callInstanceMethod(page, "finish");
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // Returns the live list rather than a copy, so callers also see pages started afterwards.
        return pages;
    }

    @Implementation
    protected void close() {
        closed = true;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        // The file is built in memory first and copied to out only at the end, because the
        // cross-reference table needs the byte offset of every object.
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        int count = bitmaps.size();
        write(pdf, "%PDF-1.4\n");
        offsets.add(pdf.size());
        // An offset is recorded just before each object, in object-number order 1, 2, 3 and so on,
        // which is the order the xref table lists them.
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        StringBuilder kids = new StringBuilder();
        // Page i owns three objects: 3+3i is the page, 4+3i its content stream and 5+3i its image.
        // Two pages give Kids [3 0 R 6 0 R ] and objects 3 to 8.
        for (int i = 0; i < count; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + count + " >> endobj\n");
        for (int i = 0; i < count; i++) {
            int page = 3 + 3 * i;
            int width = pages.get(i).getPageWidth();
            int height = pages.get(i).getPageHeight();
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmaps.get(i).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // The cm matrix scales the image's unit square to the whole page, so Im0 fills the
            // MediaBox. A 1080x2160 page reads q 1080 0 0 2160 0 0 cm /Im0 Do Q.
            String content = "q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q";
            offsets.add(pdf.size());
            write(pdf, page + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                    + "] /Resources << /XObject << /Im0 " + (page + 2) + " 0 R >> >> /Contents " + (page + 1) + " 0 R >> endobj\n");
            offsets.add(pdf.size());
            // /Length uses the character count. That equals the byte count because the content is
            // ASCII and write encodes in ISO-8859-1.
            write(pdf, (page + 1) + " 0 obj << /Length " + content.length() + " >> stream\n" + content + "\nendstream endobj\n");
            offsets.add(pdf.size());
            write(pdf, (page + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >> stream\n");
            // The JPEG bytes are copied in raw, and the DCTDecode filter tells readers the stream
            // is JPEG data.
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream endobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the required free head of the table, so the count and /Size are one more than
        // the objects written. Two pages give 8 offsets and /Size 9; with no pages there are 2
        // objects and /Size 3.
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            // Each xref entry is a zero-padded 10-digit offset with generation 0, marked in use.
            table.append(String.format("%010d 00000 n \n", offset));
        }
        write(pdf, table + "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // ISO-8859-1 turns each char into exactly one byte, which keeps pdf.size() a true byte
        // offset for the xref table.
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
