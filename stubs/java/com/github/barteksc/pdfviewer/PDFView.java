package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for the pdfviewer library's PDFView (not served: the served build needs native pdfium).
 * fromAsset(...)...load() checks that the asset can be opened and keeps its name and the settings
 * given; the name becomes the view's content description. Nothing is rendered.
 */
public class PDFView extends View {
    private String mAssetName;
    private int mDefaultPage;
    private boolean mAnnotationRendering;
    private boolean mSwipeEnabled = true;
    private boolean mSwipeHorizontal;
    private boolean mPageSnap;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    /** The settings of one load, applied to the view by load(). */
    public class Configurator {
        private final String assetName;
        private int defaultPage;
        private boolean annotationRendering;
        private boolean swipe = true;
        private boolean swipeHorizontal;
        private boolean pageSnap;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enabled) {
            annotationRendering = enabled;
            return this;
        }

        public Configurator enableSwipe(boolean enabled) {
            swipe = enabled;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            swipeHorizontal = horizontal;
            return this;
        }

        public Configurator pageSnap(boolean snap) {
            pageSnap = snap;
            return this;
        }

        public void load() {
            try (InputStream in = getContext().getAssets().open(assetName)) {
                mAssetName = assetName;
                mDefaultPage = defaultPage;
                mAnnotationRendering = annotationRendering;
                mSwipeEnabled = swipe;
                mSwipeHorizontal = swipeHorizontal;
                mPageSnap = pageSnap;
                setContentDescription(assetName);
            } catch (IOException e) {
                Log.e("PDFView", "load pdf error", e);
            }
        }
    }
}
