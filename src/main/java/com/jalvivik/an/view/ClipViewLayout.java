/*
 * Shows a bitmap in an ImageView through one Matrix, and an overlay FrameView darkens everything
 * outside the circle in clipRect. setImageSrc decodes and fits the image, and onSizeChanged places
 * the square frame and refits. Drags and pinches edit the matrix, and each edit is followed by
 * keepFrameCovered. clip() maps the frame back through the inverse matrix into source pixels, so
 * the matrix and clipRect are state shared by loading, gestures, drawing and clipping.
 */
package com.jalvivik.an.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪：图片可拖动、双指缩放，中间的圆形取景框之外变暗。clip() 返回取景框所在正方形区域的图片。
 */
public class ClipViewLayout extends FrameLayout {

    /**
     * Longest side a loaded image is scaled down to, so large photos don't exhaust memory.
     */
    private static final int MAX_IMAGE_SIDE = 1080;

    private final ImageView imageView;
    /**
     * Maps source-bitmap pixels to view coordinates; it is the only transform, edited by fitting
     * and gestures and inverted by clip.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The frame's square in view coordinates, set in onSizeChanged; it stays empty until the first
     * layout, which fitImage and clip check.
     */
    private final RectF clipRect = new RectF();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The possibly downscaled bitmap; clip's pixel coordinates refer to it, not to the file.
     */
    private Bitmap source;
    /**
     * Previous pointer position, used to turn move events into drag deltas.
     */
    private float lastX;
    private float lastY;
    /**
     * Horizontal gap between the frame and the view's edges, in pixels.
     */
    private final float horizontalPadding;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 30dp in pixels, for example 90px at density 3.
        horizontalPadding = 30 * getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Added after the image so the mask and border draw on top of it.
        addView(new FrameView(context), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scales about the fingers' midpoint, then corrects so the frame is still covered.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                keepFrameCovered();
                return true;
            }
        });
    }

    /**
     * Loads the image behind uri. A uri that can't be read leaves the view empty, and clip() then
     * returns null.
     */
    public void setImageSrc(Uri uri) {
        // Cleared first so a failed load leaves no previous image behind.
        source = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap != null) {
                // For example, 4000x3000 gives scale 0.27 and becomes 1080x810. An 800x600 image
                // gets scale 1 and is kept as decoded.
                float scale = Math.min(1f, (float) MAX_IMAGE_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                source = scale < 1f ? Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true) : bitmap;
            }
        } catch (IOException | SecurityException e) {
            Log.e("ClipViewLayout", "cannot read " + uri, e);
        }
        // A null source clears the view.
        imageView.setImageBitmap(source);
        // The first fit needs the view's size, so it waits for layout when there is none yet.
        if (getWidth() > 0) {
            fitImage();
        } else {
            post(this::fitImage);
        }
    }

    /**
     * The part of the image inside the frame, at the image's own resolution. Null when no image is
     * loaded.
     */
    public Bitmap clip() {
        if (source == null || clipRect.isEmpty()) {
            return null;
        }
        Matrix inverse = new Matrix();
        // The inverse takes view points back to source pixels, so the frame's rectangle becomes
        // the crop area.
        matrix.invert(inverse);
        RectF inImage = new RectF(clipRect);
        inverse.mapRect(inImage);
        // Clamped to the bitmap, because rounding can push a side a pixel past the image.
        int left = Math.max(0, Math.round(inImage.left));
        int top = Math.max(0, Math.round(inImage.top));
        int right = Math.min(source.getWidth(), Math.round(inImage.right));
        int bottom = Math.min(source.getHeight(), Math.round(inImage.bottom));
        if (right <= left || bottom <= top) {
            return null;
        }
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The frame is the largest square that fits within the horizontal padding and the height.
        // For example, w 1080, padding 90 and h 1600 give side 900 and rect (90, 350, 990, 1250).
        float side = Math.min(w - 2 * horizontalPadding, h);
        clipRect.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        fitImage();
    }

    /**
     * Scales the image so it just covers the frame and centres it on the frame.
     */
    private void fitImage() {
        if (source == null || clipRect.isEmpty()) {
            return;
        }
        // The larger ratio makes both sides at least cover the frame. A 1080x810 image and a 900
        // frame give max(0.833, 1.111) = 1.111, so 1200x900, overflowing 150px on each side.
        float scale = Math.max(clipRect.width() / source.getWidth(), clipRect.height() / source.getHeight());
        // Reset discards earlier gestures, so each fit starts from the plain bitmap.
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(clipRect.centerX() - source.getWidth() * scale / 2,
                clipRect.centerY() - source.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    /**
     * Undoes any move or zoom that would leave part of the frame uncovered by the image.
     */
    private void keepFrameCovered() {
        // Reads source without a check; the only callers are the gesture paths, and those run only
        // after onTouchEvent has rejected a null source.
        RectF image = new RectF(0, 0, source.getWidth(), source.getHeight());
        matrix.mapRect(image);
        if (image.width() < clipRect.width() || image.height() < clipRect.height()) {
            // Zoomed out past the frame: scale back up about the frame's centre until the smaller
            // side matches it again.
            float scale = Math.max(clipRect.width() / image.width(), clipRect.height() / image.height());
            matrix.postScale(scale, scale, clipRect.centerX(), clipRect.centerY());
            image.set(0, 0, source.getWidth(), source.getHeight());
            matrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        // After the scale above, the image is at least as big as the frame, so at most one edge
        // per axis can sit inside it. For example, image.left 120 against frame left 90 gives dx
        // -30.
        if (image.left > clipRect.left) {
            dx = clipRect.left - image.left;
        } else if (image.right < clipRect.right) {
            dx = clipRect.right - image.right;
        }
        if (image.top > clipRect.top) {
            dy = clipRect.top - image.top;
        } else if (image.bottom < clipRect.bottom) {
            dy = clipRect.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (source == null) {
            return false;
        }
        // Fed every event, including the second finger's down, so it can tell when a pinch starts.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // A one-finger move drags; two fingers are left to the scale detector.
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepFrameCovered();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            // When a finger lifts, tracking moves to a finger still down (index 1 if index 0
            // lifted, else index 0), so the next drag delta doesn't jump.
            case MotionEvent.ACTION_POINTER_UP:
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            default:
                break;
        }
        // Claiming the event keeps the following move and up events coming to this view.
        return true;
    }

    /**
     * 取景框：圆外半透明遮罩加白色边线
     */
    private class FrameView extends View {
        private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        FrameView(Context context) {
            super(context);
            maskPaint.setColor(Color.parseColor("#99000000"));
            borderPaint.setColor(Color.WHITE);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float radius = clipRect.width() / 2;
            path.reset();
            // With even-odd fill, the area inside the circle is covered twice and so stays
            // unpainted, leaving a clear hole in the mask.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            path.addCircle(clipRect.centerX(), clipRect.centerY(), radius, Path.Direction.CW);
            canvas.drawPath(path, maskPaint);
            canvas.drawCircle(clipRect.centerX(), clipRect.centerY(), radius, borderPaint);
        }
    }
}
