// Stand-in for InkPageIndicator (a page-dots view library, not served): a plain view drawing one
// dot per page of a ViewPager's adapter, the current page's dot in another colour.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class InkPageIndicator extends View {
    private static final int DOT_DP = 8;
    private static final int GAP_DP = 8;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int dotColor = 0x80FFFFFF;
    private final int currentDotColor = 0xFFFFFFFF;
    private final int dotSize;
    private final int gap;
    private ViewPager viewPager;

    private final ViewPager.SimpleOnPageChangeListener pageListener =
            new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    invalidate();
                }
            };

    private final ViewPager.OnAdapterChangeListener adapterListener =
            new ViewPager.OnAdapterChangeListener() {
                @Override
                public void onAdapterChanged(ViewPager pager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                    requestLayout();
                    invalidate();
                }
            };

    public InkPageIndicator(Context context) {
        this(context, null);
    }

    /**
     * Colours are fixed and the view's custom XML attributes are not read, unlike
     * InkPageIndicator, which takes dot size, gap and colours from them.
     */
    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = Math.round(DOT_DP * density);
        gap = Math.round(GAP_DP * density);
        dotPaint.setStyle(Paint.Style.FILL);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            viewPager.removeOnAdapterChangeListener(adapterListener);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(pageListener);
            pager.addOnAdapterChangeListener(adapterListener);
        }
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return 0;
        }
        return viewPager.getAdapter().getCount();
    }

    private int dotsWidth(int count) {
        return count <= 0 ? 0 : count * dotSize + (count - 1) * gap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + dotsWidth(pageCount()) + getPaddingRight();
        int height = getPaddingTop() + dotSize + getPaddingBottom();
        setMeasuredDimension(
                resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        int current = viewPager.getCurrentItem();
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float innerHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float startX = getPaddingLeft() + (innerWidth - dotsWidth(count)) / 2f;
        float centerY = getPaddingTop() + innerHeight / 2f;
        float radius = dotSize / 2f;
        for (int i = 0; i < count; i++) {
            // Dots switch colour at once on selection, unlike InkPageIndicator, which animates the
            // ink moving between dots as the pager scrolls.
            dotPaint.setColor(i == current ? currentDotColor : dotColor);
            canvas.drawCircle(startX + i * (dotSize + gap) + radius, centerY, radius, dotPaint);
        }
    }
}
