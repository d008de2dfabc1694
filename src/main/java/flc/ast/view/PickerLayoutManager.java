/*
 * Lays out a RecyclerView as a picker wheel. A LinearSnapHelper settles the nearest item on the
 * centre. Every layout pass and scroll step re-scales, and optionally fades, each visible item by
 * its distance from the centre. When scrolling comes to rest, the snapped item's adapter position
 * goes to onSelectedListener. When itemCount is above zero, each child is also resized at measure
 * time so that exactly that many items fill the list's inner length.
 */
package flc.ast.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 选择器布局管理器: a list whose items snap to its centre, shrink and fade with their distance
 * from it, and whose centred item is reported to onSelectedListener when scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    /**
     * Set by the caller; while it is null, settling reports nothing.
     */
    public OnSelectedListener onSelectedListener;

    /**
     * Attached once the list attaches this manager, and used again after scrolling to find the
     * centred item.
     */
    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private final int mItemCount;
    private final float mScale;
    private final boolean mIsAlpha;

    /**
     * @param itemCount items shown across the list at once; 0 keeps the items' own size
     * @param scale     size of an item at the list's edge, against 1 at its centre
     * @param isAlpha   whether items fade towards the edge
     */
    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout, int itemCount, float scale, boolean isAlpha) {
        super(context, orientation, reverseLayout);
        mItemCount = itemCount;
        mScale = scale;
        mIsAlpha = isAlpha;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Without this the list would stop wherever a fling ends instead of on an item.
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
        // Overwrites the child's own width or height before measuring. For example, an inner width
        // of 1000px and itemCount 5 give 200px per item; the integer division drops any remainder.
        if (mItemCount > 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (getOrientation() == HORIZONTAL) {
                params.width = (getWidth() - getPaddingLeft() - getPaddingRight()) / mItemCount;
            } else {
                params.height = (getHeight() - getPaddingTop() - getPaddingBottom()) / mItemCount;
            }
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // Layout can move or rebind children (the first pass, a data change), so their scale and
        // alpha are recomputed afterwards.
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Transforms after super so the scale matches the positions after the scroll. The returned
        // distance is what was actually moved, which may be less than dx at the ends.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    /**
     * Places the item at the centre rather than just in view.
     */
    @Override
    public void scrollToPosition(int position) {
        // Treats the first attached child's size as every item's size. With no children yet the
        // offset is half the inner length, so the item's start, not its centre, lands mid-list.
        View child = getChildAt(0);
        boolean horizontal = getOrientation() == HORIZONTAL;
        int space = horizontal ? getWidth() - getPaddingLeft() - getPaddingRight() : getHeight() - getPaddingTop() - getPaddingBottom();
        int size = child == null ? 0 : horizontal ? child.getWidth() : child.getHeight();
        scrollToPositionWithOffset(position, Math.max(0, (space - size) / 2));
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Only the settled state reports, so a drag or fling reports once at its end rather than
        // on every step.
        if (state != RecyclerView.SCROLL_STATE_IDLE || onSelectedListener == null) {
            return;
        }
        View centre = mSnapHelper.findSnapView(this);
        if (centre != null) {
            onSelectedListener.onSelected(getPosition(centre));
        }
    }

    private void transformChildren() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        // mid is half the full width or height, padding included. A zero size (before layout)
        // makes every fraction 0 and avoids a division by zero.
        float mid = (horizontal ? getWidth() : getHeight()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float centre = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // Distance from the middle as a share of mid, capped at 1. With mScale 0.8, a child
            // centred at three quarters of the width gets fraction 0.5, scale 0.9 and, if fading,
            // alpha 0.7. At or beyond the edge, scale is 0.8 and alpha 0.4.
            float fraction = mid == 0 ? 0 : Math.min(1f, Math.abs(centre - mid) / mid);
            float scale = 1f - (1f - mScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // When fading is off, alpha is left as it is, not reset to 1.
            if (mIsAlpha) {
                child.setAlpha(1f - 0.6f * fraction);
            }
        }
    }

    public interface OnSelectedListener {
        void onSelected(int position);
    }
}
