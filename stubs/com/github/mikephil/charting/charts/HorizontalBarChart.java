// Stand-in for MPAndroidChart (a chart renderer library, not served): a plain view drawing one
// horizontal bar per entry (length by value, in its data set's colour) and the x axis labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

/**
 * A plain View with no touch handling, legend, description or animation, whereas the library's
 * charts are ViewGroups.
 */
public class HorizontalBarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;

    public HorizontalBarChart(Context context) {
        this(context, null);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextAlign(Paint.Align.RIGHT);
        labelPaint.setTextSize(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, 10f, context.getResources().getDisplayMetrics()));
    }

    /**
     * Only stores the data and redraws, whereas the library's chart also recalculates its value
     * ranges and offsets.
     */
    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    /**
     * Each distinct x value gets a row, the smallest at the bottom; bars start at the zero line
     * and reach their value; labels (when the x axis has a formatter) go left of the rows.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            return;
        }
        List<BarDataSet> sets = new ArrayList<>();
        TreeSet<Float> xs = new TreeSet<>();
        float minY = 0f;
        float maxY = 0f;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            BarDataSet set = data.getDataSetByIndex(s);
            if (set == null) {
                continue;
            }
            sets.add(set);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                xs.add(entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        List<Float> rows = new ArrayList<>(xs);

        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float gap = labelPaint.getTextSize() / 2f;

        ValueFormatter formatter = xAxis.getValueFormatter();
        List<String> labels = new ArrayList<>();
        // With no formatter set no labels are drawn, whereas the library's axis falls back to a
        // default formatter.
        if (formatter != null) {
            float labelWidth = 0f;
            for (Float x : rows) {
                String label = formatter.getFormattedValue(x);
                label = label == null ? "" : label;
                labels.add(label);
                labelWidth = Math.max(labelWidth, labelPaint.measureText(label));
            }
            left += labelWidth + gap;
        }
        float plotWidth = right - left;
        if (plotWidth <= 0f || bottom <= top) {
            return;
        }

        float rowHeight = (bottom - top) / rows.size();
        float barHeight = rowHeight * Math.max(0f, Math.min(data.getBarWidth(), 1f));
        float range = maxY - minY == 0f ? 1f : maxY - minY;
        float zeroX = left + (0f - minY) / range * plotWidth;

        for (BarDataSet set : sets) {
            barPaint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float centerY = rowCenter(rows, entry.getX(), bottom, rowHeight);
                float valueX = left + (entry.getY() - minY) / range * plotWidth;
                canvas.drawRect(Math.min(zeroX, valueX), centerY - barHeight / 2f,
                        Math.max(zeroX, valueX), centerY + barHeight / 2f, barPaint);
            }
        }

        if (formatter != null) {
            float textX = left - gap / 2f;
            Paint.FontMetrics metrics = labelPaint.getFontMetrics();
            float baselineShift = -(metrics.ascent + metrics.descent) / 2f;
            for (int r = 0; r < rows.size(); r++) {
                float centerY = rowCenter(rows, rows.get(r), bottom, rowHeight);
                canvas.drawText(labels.get(r), textX, centerY + baselineShift, labelPaint);
            }
        }
    }

    private static float rowCenter(List<Float> rows, float x, float bottom, float rowHeight) {
        // Rows follow the rank of each x value, so gaps between x values vanish, whereas the
        // library places bars at their x value.
        int row = Collections.binarySearch(rows, x);
        return bottom - (row + 0.5f) * rowHeight;
    }
}
