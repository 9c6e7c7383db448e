/*
 * Wraps one PopupWindow that the constructor sets up. The first show builds and measures the
 * content through remeasure. It then turns the two gravities into offsets from the anchor's
 * bottom-left corner, which is where showAsDropDown puts the popup when both offsets are zero. The
 * fixed or measured popup size and the anchor's current size feed those offsets, and the last
 * offsets used stay in offsetX and offsetY.
 */
package popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup shown next to an anchor view. Set layoutId (or contentView), optionally the size and
 * viewListener, then show(anchor, yGravity, xGravity, x, y).
 * yGravity: 0 centre, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned.
 * xGravity: 0 centre, 1 left of the anchor, 2 right of it, 3 left edges aligned, 4 right edges aligned.
 */
public class PopupBuilder {
    /**
     * The y constants and the x constants share the values 1 to 4, so a number's meaning depends
     * on which argument of show it is passed as.
     */
    public static final int CENTER = 0;
    public static final int ABOVE = 1;
    public static final int BELOW = 2;
    public static final int ALIGN_TOP = 3;
    public static final int ALIGN_BOTTOM = 4;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 4;

    public final Context context;
    public final PopupWindow popupWindow;
    public View contentView;
    public int layoutId;
    /**
     * WRAP_CONTENT and MATCH_PARENT are negative, so remeasure measures the content unbounded for
     * them and show uses the measured size instead.
     */
    public int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    public View anchorView;
    public int offsetX;
    public int offsetY;
    /** True until the content view is made, handed to the window and measured (see remeasure). */
    public boolean needsRemeasure = true;
    public OnViewCreatedListener viewListener;
    private PopupWindow.OnDismissListener onDismissListener;

    public PopupBuilder(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The window's listener is set only once and forwards to the field, so
        // setOnDismissListener can swap or clear the listener at any time.
        popupWindow.setOnDismissListener(() -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public OnViewCreatedListener getOnViewListener() {
        return viewListener;
    }

    public void setOnViewListener(OnViewCreatedListener listener) {
        this.viewListener = listener;
    }

    public PopupWindow.OnDismissListener getOnDismissListener() {
        return onDismissListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    public void setFocusable(boolean focusable) {
        popupWindow.setFocusable(focusable);
    }

    /** Makes the content view (from layoutId when none is set), gives it to the window and measures it. */
    public void remeasure() {
        if (contentView == null && layoutId != 0) {
            // A spare FrameLayout gives the inflated root its layout parameters without attaching
            // it. With no contentView and layoutId 0, the window gets null content.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        }
        popupWindow.setContentView(contentView);
        popupWindow.setWidth(width);
        popupWindow.setHeight(height);
        if (contentView != null) {
            if (viewListener != null) {
                // Runs before measuring, so views that the listener fills in or shows are counted
                // in the measured size.
                viewListener.onViewCreated(contentView, this);
            }
            int wSpec = width > 0
                    ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int hSpec = height > 0
                    ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            contentView.measure(wSpec, hSpec);
        }
        // Cleared even when there is no content, so later calls to show reuse the same view and
        // size until needsRemeasure is set true again.
        needsRemeasure = false;
    }

    /** Shows the popup by the anchor; x and y move it further (pixels). */
    public void show(View anchor, int yGravity, int xGravity, int x, int y) {
        anchorView = anchor;
        if (needsRemeasure) {
            remeasure();
        }
        // With no content both sizes are 0, so the offsets come only from the anchor's size and
        // from x and y.
        int popupW = contentView == null ? 0 : (width > 0 ? width : contentView.getMeasuredWidth());
        int popupH = contentView == null ? 0 : (height > 0 ? height : contentView.getMeasuredHeight());
        int anchorW = anchor.getWidth();
        int anchorH = anchor.getHeight();
        int dx;
        switch (xGravity) {
            case LEFT:
                dx = -popupW;
                break;
            case RIGHT:
                dx = anchorW;
                break;
            case ALIGN_LEFT:
                dx = 0;
                break;
            case ALIGN_RIGHT:
                dx = anchorW - popupW;
                break;
            default:
                // Centres horizontally: an anchor 100 wide and a popup 60 wide give dx 20, and
                // integer division drops an odd remainder.
                dx = (anchorW - popupW) / 2;
                break;
        }
        int dy;
        switch (yGravity) {
            case ABOVE:
                // Starting from the anchor's bottom, moving up by both heights puts the popup's
                // bottom on the anchor's top.
                dy = -(anchorH + popupH);
                break;
            case BELOW:
                dy = 0;
                break;
            case ALIGN_TOP:
                dy = -anchorH;
                break;
            case ALIGN_BOTTOM:
                dy = -popupH;
                break;
            default:
                // Moves up by half of both heights so the centres line up: an anchor 40 high and a
                // popup 100 high give dy -70.
                dy = -(anchorH + popupH) / 2;
                break;
        }
        offsetX = dx + x;
        offsetY = dy + y;
        popupWindow.showAsDropDown(anchor, offsetX, offsetY, Gravity.NO_GRAVITY);
    }

    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        show(anchor, yGravity, xGravity, x, y);
    }

    public void showAtAnchor(View anchor, int yGravity, int xGravity, int x, int y) {
        show(anchor, yGravity, xGravity, x, y);
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface OnViewCreatedListener {
        void onViewCreated(View view, PopupBuilder popup);
    }
}
