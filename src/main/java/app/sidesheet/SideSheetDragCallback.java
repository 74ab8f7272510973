/*
 * Supplies side-specific geometry for a side sheet; every method switches on edge. Results come
 * from the SideSheetBehavior fields m, n, o, l_2 and k_2 plus view and layout edges.
 * getFractionForIndex and isViewVisible both build on getPaddingTopValue and
 * getPaddingBottomValue, so changing either of those shifts both results.
 */
package app.sidesheet;

import app.roster.StreamReviewUi;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends StreamReviewUi {
    // 0 for a sheet on the left edge, any other value for the right edge.
    public final int edge;
    public final SideSheetBehavior sheetBehavior;

    public SideSheetDragCallback(SideSheetBehavior sideSheetBehavior, int edge) {
        super();
        this.edge = edge;
        this.sheetBehavior = sideSheetBehavior;
    }

    @Override
    public final int getMinimumWidth() {
        switch (this.edge) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * This acts only while top is at most m. Edge 0 copies right into leftMargin, and other edges
     * set rightMargin to m minus top; for example, m 1080 and top 900 give 180. Past m the params
     * are left unchanged.
     */
    @Override
    public final void setMarginsSafe(ViewGroup.MarginLayoutParams params, int top, int right) {
        switch (this.edge) {
            case 0:
                if (top <= this.sheetBehavior.m) {
                    params.leftMargin = right;
                }
                break;
            default:
                if (top <= this.sheetBehavior.m) {
                    params.rightMargin = this.sheetBehavior.m - top;
                }
                break;
        }
    }

    /**
     * The view's near edge is projected by k_2 times yVelocity, and the result is true when its
     * absolute value exceeds 0.5. For example, left 0, k_2 1 and velocity 0.3 give 0.3, which
     * returns false.
     */
    @Override
    public final boolean isViewAnimating(View view, float yVelocity) {
        switch (this.edge) {
            case 0:
                float left = (float) view.getLeft();
                float abs = Math.abs(left + ((float) this.sheetBehavior.k_2 * yVelocity));
                this.sheetBehavior.getClass();
                return abs > 0.5f;
            default:
                float right = (float) view.getRight();
                float abs2 = Math.abs(right + ((float) this.sheetBehavior.k_2 * yVelocity));
                this.sheetBehavior.getClass();
                return abs2 > 0.5f;
        }
    }

    /**
     * Edge 0 needs a positive value and other edges a negative one, so the same test mirrors
     * across sides.
     */
    @Override
    public final boolean isAboveThreshold(float edge) {
        switch (this.edge) {
            case 0:
                return edge > 0.0f;
            default:
                return edge < 0.0f;
        }
    }

    @Override
    public final int getMarginStart(ViewGroup.MarginLayoutParams params) {
        switch (this.edge) {
            case 0:
                return params.leftMargin;
            default:
                return params.rightMargin;
        }
    }

    /**
     * Edge 0 maps index linearly from getPaddingBottomValue, giving 0, to getPaddingTopValue,
     * giving 1; with bottom -300 and top 0, index -150 gives 0.5. Other edges map from m to
     * getPaddingTopValue the same way. Equal bounds divide by zero and give infinity or NaN.
     */
    @Override
    public final float getFractionForIndex(int index) {
        switch (this.edge) {
            case 0:
                float paddingBottom = (float) getPaddingBottomValue();
                float paddingTop = (float) getPaddingTopValue();
                return ((float) index - paddingBottom) / (paddingTop - paddingBottom);
            default:
                float marginValue = (float) this.sheetBehavior.m;
                float paddingValue = (float) getPaddingTopValue();
                return (marginValue - (float) index) / (marginValue - paddingValue);
        }
    }

    /**
     * Edge 0 gives n plus o, floored at 0. Other edges give m minus l_2 minus o, floored at 0; for
     * example, m 1080, l_2 400 and o 20 give 660.
     */
    @Override
    public final int getPaddingTopValue() {
        switch (this.edge) {
            case 0:
                int i = 0;
                int leftValue = Math.max(i, this.sheetBehavior.n + this.sheetBehavior.o);
                return leftValue;
            default:
                int remaining = this.sheetBehavior.m - this.sheetBehavior.l_2;
                int rightValue = Math.max(0, remaining - this.sheetBehavior.o);
                return rightValue;
        }
    }

    /**
     * Edge 0 gives -l_2 minus o, so l_2 400 and o 20 give -420; other edges give m.
     */
    @Override
    public final int getPaddingBottomValue() {
        switch (this.edge) {
            case 0:
                int i = -this.sheetBehavior.l_2;
                int offset = i - this.sheetBehavior.o;
                return offset;
            default:
                return this.sheetBehavior.m;
        }
    }

    @Override
    public final int getPaddingStartValue() {
        switch (this.edge) {
            case 0:
                return this.sheetBehavior.o;
            default:
                return this.sheetBehavior.m;
        }
    }

    /**
     * Edge 0 returns -l_2 without the o that getPaddingBottomValue also subtracts; other edges
     * reuse getPaddingTopValue.
     */
    @Override
    public final int getPaddingEndValue() {
        switch (this.edge) {
            case 0:
                return -this.sheetBehavior.l_2;
            default:
                return getPaddingTopValue();
        }
    }

    /**
     * This returns a horizontal coordinate: the right edge plus o for edge 0, or the left edge
     * minus o otherwise.
     */
    @Override
    public final int getViewHeight(View view) {
        switch (this.edge) {
            case 0:
                int rightEdge = view.getRight() + this.sheetBehavior.o;
                return rightEdge;
            default:
                int leftEdge = view.getLeft() - this.sheetBehavior.o;
                return leftEdge;
        }
    }

    @Override
    public final int getCoordinatorInset(CoordinatorLayout coordinatorLayout) {
        switch (this.edge) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    /**
     * Edge 0 is true when the view's right edge is below half of top minus bottom, using integer
     * division; top 0 and bottom -421 give 210. Other edges test the left edge against the
     * midpoint of m and getPaddingTopValue; 1080 and 660 give 870.
     */
    @Override
    public final boolean isViewVisible(View view) {
        switch (this.edge) {
            case 0:
                int paddingBottom = getPaddingTopValue();
                boolean beforeMidpoint = view.getRight() < (paddingBottom - getPaddingBottomValue()) / 2;
                return beforeMidpoint;
            default:
                boolean afterMidpoint = view.getLeft() > (this.sheetBehavior.m + getPaddingTopValue()) / 2;
                return afterMidpoint;
        }
    }

    /**
     * Both edges apply the same test: the horizontal component must dominate and exceed 500. For
     * example, (600, 100) passes and (600, 700) fails.
     */
    @Override
    public final boolean isWithinBounds(float startX, float startY) {
        switch (this.edge) {
            case 0:
                boolean leftResult = false;
                if (Math.abs(startX) > Math.abs(startY)) {
                    float abs = Math.abs(startX);
                    this.sheetBehavior.getClass();
                    if (abs > 500) {
                        return true;
                    }
                }
                return leftResult;
            default:
                boolean rightResult = false;
                if (Math.abs(startX) > Math.abs(startY)) {
                    float abs2 = Math.abs(startX);
                    this.sheetBehavior.getClass();
                    if (abs2 > 500) {
                        return true;
                    }
                }
                return rightResult;
        }
    }
}
