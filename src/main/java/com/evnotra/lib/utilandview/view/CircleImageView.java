/*
 * Draws its image clipped to a circle with an optional ring border. Each image setter turns the
 * incoming picture into a Bitmap. updateShader then builds a BitmapShader scaled to cover the
 * inner circle and recomputes both radii from the view size and border width. onDraw only paints
 * two circles with the prepared paints. Calls that arrive before the constructor finishes are
 * deferred through ready and pendingUpdate.
 */
package com.evnotra.lib.utilandview.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.evnotra.lib.utilandview.R;

/**
 * 一个显示圆形的ImageView的自定义视图
 *
 */
public class CircleImageView extends AppCompatImageView {

    public static final ImageView.ScaleType DEFAULT_SCALE_TYPE = ImageView.ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public final RectF imageRect = new RectF();
    public final RectF borderRect = new RectF();

    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();

    public int borderColor = Color.BLACK;
    public int borderWidth = 0;

    public Bitmap image;
    public BitmapShader shader;
    public int bitmapWidth;
    public int bitmapHeight;

    public float imageRadius;
    public float borderRadius;

    /**
     * Neither flag has an initializer, so a value set while the superclass constructor runs
     * survives; ready becomes true only at the end of this constructor.
     */
    public boolean ready;
    public boolean pendingUpdate;

    /**
     * Instantiates a new circular image view.
     *
     * @param context the context.
     * @param attrs   the attrs.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new circular image view.
     *
     * @param context  the context.
     * @param attrs    the attrs.
     * @param defStyle the style definition.
     */
    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0);
        if (a != null) {
            borderWidth = a.getDimensionPixelSize(R.styleable.CircleImageView_border_width, 0);
            borderColor = a.getColor(R.styleable.CircleImageView_border_color, Color.BLACK);
            a.recycle();
        }

        super.setScaleType(DEFAULT_SCALE_TYPE);

        ready = true;

        // An image set while the superclass constructor runs, such as one from the layout, reaches
        // updateShader before this class's paints and matrix exist, so it only sets pendingUpdate;
        // the deferred shader is built here.
        if (pendingUpdate) {
            updateShader();
            pendingUpdate = false;
        }
    }

    /**
     * Draw a {@link Drawable} as a {@link Bitmap}.
     *
     * @param drawable the drawable.
     *
     * @return the bitmap.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }

        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap;
            // A ColorDrawable has no intrinsic size, and one pixel holds its single colour; the
            // shader's CLAMP mode spreads it over the circle.
            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(1, 1, BITMAP_CONFIG);
            }
            else {
                // Drawables without an intrinsic size report -1, so createBitmap throws
                // IllegalArgumentException; that case and running out of memory both give null.
                bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        BITMAP_CONFIG
                );
            }

            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);

            return bitmap;
        } catch (OutOfMemoryError e) {
            return null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateShader();
    }

    /**
     * Set the color of the border.
     *
     * @param borderColor the color as an ARGB integer.
     */
    public void setBorderColor(int borderColor) {
        // Only the paint colour changes and the geometry is unaffected, so a redraw is enough
        // without rebuilding the shader.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    /**
     * Set the width of the border.
     *
     * @param borderWidth the width in pixels.
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        image = bm;
        updateShader();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        image = drawableToBitmap(drawable);
        updateShader();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        image = drawableToBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        image = drawableToBitmap(getDrawable());
        updateShader();
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other scale type throws; CENTER_CROP is accepted but stores nothing, since
        // getScaleType is fixed.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    /**
     * Update the shader.
     */
    public void updateShader() {
        if (!ready) {
            pendingUpdate = true;
            return;
        }

        if (image == null) {
            return;
        }

        shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = image.getHeight();
        bitmapWidth = image.getWidth();

        borderRect.set(0, 0, getWidth(), getHeight());
        // The stroke is centred on its radius. For a 100 x 80 view with borderWidth 4,
        // borderRadius is min(38, 48) = 38, so the ring spans 36 to 40 and its outer edge touches
        // the shorter side.
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2.0f, (borderRect.width() - borderWidth) / 2.0f);

        // In the same example imageRect is 92 x 72 and imageRadius is 36, so the image meets the
        // ring's inner edge.
        imageRect.set(borderWidth, borderWidth, borderRect.width() - borderWidth, borderRect.height() - borderWidth);
        imageRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        // fit the shader into the rect
        float scale;
        float dx = 0;
        float dy = 0;

        shaderMatrix.set(null);

        // Cross-multiplying compares aspect ratios: a relatively wider bitmap is scaled to the
        // rect height and centred horizontally, otherwise to its width, so it always covers the
        // rect. A 200 x 100 bitmap here gets scale 0.72 and becomes 144 x 72, with dx = -26.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        }
        else {
            scale = imageRect.width() / bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Adding 0.5 and casting to int snaps the offset to whole pixels (dx -26 gives -25).
        // Adding the border width moves it to the inner rect origin, giving -21.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
        invalidate();
    }
}
