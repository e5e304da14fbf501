// Stand-in for AndroidPdfViewer (not served; its renderer is native pdfium): a view that draws one page of a PDF
// file with the platform's android.graphics.pdf.PdfRenderer, scaled to its width. A file that can't be opened or
// drawn goes to the OnErrorListener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;

public class PDFView extends View {
    private Bitmap page;
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private boolean doubletapEnabled = true;

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /** Drops the drawn page. */
    public void recycle() {
        if (page != null) {
            page.recycle();
            page = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page == null || page.isRecycled() || getWidth() == 0) {
            return;
        }
        int height = page.getHeight() * getWidth() / page.getWidth();
        canvas.drawBitmap(page, null, new Rect(0, 0, getWidth(), height), null);
    }

    private void show(File file, int pageIndex, OnErrorListener onError) {
        recycle();
        try (ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page pdfPage = renderer.openPage(pageIndex)) {
            Bitmap bitmap = Bitmap.createBitmap(pdfPage.getWidth(), pdfPage.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page = bitmap;
            invalidate();
        } catch (Throwable t) {
            if (onError != null) {
                onError.onError(t);
            }
        }
    }

    public class Configurator {
        private final File file;
        private int defaultPage;
        private OnErrorListener onErrorListener;

        private Configurator(File file) {
            this.file = file;
        }

        /**
         * Stored but never read here; in AndroidPdfViewer these swipe and double-tap flags control
         * paging and double-tap zoom.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            swipeEnabled = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            PDFView.this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            doubletapEnabled = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        /**
         * Renders synchronously on the calling thread and shows only defaultPage, unlike
         * AndroidPdfViewer, which decodes in the background and shows every page for scrolling.
         */
        public void load() {
            show(file, defaultPage, onErrorListener);
        }
    }
}
