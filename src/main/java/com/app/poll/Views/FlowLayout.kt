/*
 * Arranges visible children left to right in rows, wrapping to a new row when the next child would
 * pass the right edge. onMeasure measures every child, counts rows and stores the row step in
 * rowHeight. onLayout then walks the children in the same order using that stored step, so it
 * relies on a measure pass having run first. Every row is spaced by the same step: the tallest
 * visible child plus verticalSpacing.
 */
package com.app.poll.Views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import app.common.DeviceUtils
import app.common.StyleableIds
import kotlin.math.max
import kotlin.math.min

class FlowLayout : ViewGroup {
    /**
     * Written only by onMeasure and read by onLayout as the vertical step between rows.
     */
    private var rowHeight = 0
    private var horizontalSpacing = 0
    private var verticalSpacing = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Without attrs both spacings stay 0; with attrs, the values passed through
        // DeviceUtils.dpToPx (16 and 10) apply only when an attribute is missing.
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, StyleableIds.flowLayout)
            horizontalSpacing = attributes.getDimension(StyleableIds.flowLayoutHorizontalSpacing, DeviceUtils.dpToPx(context, 16).toFloat()).toInt()
            verticalSpacing = attributes.getDimension(StyleableIds.flowLayoutVerticalSpacing, DeviceUtils.dpToPx(context, 10).toFloat()).toInt()
            attributes.recycle()
        }
    }

    /**
     * Any params are accepted; their sizes are never read, since onMeasure builds each child's
     * spec itself.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return true
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(1, 1)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val childCount = childCount
        val parentRight = r - l // Total available width
        var x = paddingLeft
        var y = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Example: width 300, no padding, children 120 wide, spacing 16: the first sits at x
            // 0, the second at 136 (ends at 256), and the third would end at 392, so it starts a
            // new row at x 0.
            if (x + childWidth > parentRight) {
                x = paddingLeft
                y += rowHeight
            }
            child.layout(x, y, x + childWidth, y + childHeight)
            x += childWidth + horizontalSpacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Subtract padding from the available width and height
        widthSize -= paddingLeft + paddingRight
        heightSize -= paddingTop + paddingBottom

        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        var maxWidth = 0
        var maxHeight = 0
        val childCount = childCount

        // Determine height mode and create proper MeasureSpec for height
        val newHeightSpec = if (heightMode == MeasureSpec.AT_MOST) {
            MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST)
        } else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        // Measure each child and calculate the total size
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val childWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST)
            child.measure(childWidthSpec, newHeightSpec)

            // Calculate child dimensions
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // lineHeight is never reset per row, so it ends as the tallest child overall plus
            // verticalSpacing.
            lineHeight = max(lineHeight, childHeight + verticalSpacing)

            // Check if we need to wrap to the next line
            if (x + childWidth > widthSize + paddingLeft) {
                x = paddingLeft
                y += lineHeight
            }

            x += childWidth + horizontalSpacing
        }
        rowHeight = lineHeight

        // Set the measured dimensions for this ViewGroup
        maxWidth = widthSize + paddingLeft + paddingRight
        // y began at paddingTop, so y + lineHeight already includes top padding; AT_MOST caps it
        // at heightSize, and EXACTLY returns the spec's own size.
        maxHeight = if (heightMode == MeasureSpec.UNSPECIFIED) {
            y + lineHeight
        } else if (heightMode == MeasureSpec.AT_MOST) {
            min(y + lineHeight, heightSize)
        } else heightSize + paddingTop + paddingBottom
        setMeasuredDimension(maxWidth, maxHeight)
    }
}
