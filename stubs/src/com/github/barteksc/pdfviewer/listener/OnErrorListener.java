// Stand-in for AndroidPdfViewer (not served): called when a document can't be opened or drawn.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
