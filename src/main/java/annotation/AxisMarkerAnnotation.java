/*
 * A chart annotation view that shows a formatted axis value as a label pinned to an axis, with an
 * optional pointed edge. Construction inflates a layout with a text view inside a rotating layout.
 * Each range change runs updateAnnotation, which resolves the axis, reads X1 or Y1, refreshes or
 * replaces axisInfo and passes its text to formattedValue. It then chooses padding and rotation
 * from the axis alignment, and draw uses that padding to clip the view into a pointed shape.
 * transformValue and getValueAtPixel apply the axis offset in opposite directions, so a
 * pixel-to-value conversion round-trips.
 */
package annotation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.widget.TextView;

import app.chart.render.CanvasRenderer;
import app.core.TraceEncoder;
import app.auth2.EmailAuthHandler;
import app.disposal.IntListener;
import app.disposal.ValueListener;
import axis.AxisDirection;
import chart.view.AlignmentSwitchMap;
import chart.view.AxisConfig;
import chart.view.AxisInfo;
import chart.view.ChartSurface;
import com.lannovia.app.R;
import com.scichart.charting.visuals.layout.RotateLinearLayout;
import graphics.FontStyle;
import dorvaren.ui.MultiRoleHandler;
import app.buffer.Range;
import style.StyleChangeHandler;
import theme.ThemeSource;
import util.GripDirections;

public final class AxisMarkerAnnotation extends AnchoredAnnotation implements AxisAnnotation {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Reused by every clipped draw and rewound afterwards, so path segments never pile up across
   * frames.
   */
  public final Path clipPath = new Path();
  public final TextView textView;
  public final RotateLinearLayout rotateLayout;
  public final ValueListener<FormattedValueProvider> formattedValueProvider
      = new ValueListener<FormattedValueProvider>(1, new TraceEncoder(this),
      new DefaultFormattedValueProvider());
  public final ValueListener<CharSequence> formattedValue
      = new ValueListener<>(new EmailAuthHandler(this, 3), 1);
  public final ValueListener<FontStyle> fontStyle
      = new ValueListener<>(new StyleChangeHandler(this, 11), 1);
  /**
   * Pixel size of the point; setLayoutFlags uses it as padding on one side, and a value of zero or
   * less turns clipping off in draw.
   */
  public final IntListener markerPointWidth
      = new IntListener(new MultiRoleHandler(this, 14), 8, 0);
  /**
   * Kept across updates while it belongs to the same axis instance, and set to null when the
   * annotation has no value.
   */
  public AxisInfo axisInfo;
  /**
   * Written by setLayoutFlags and then passed to rotateLayout at the end of updateAnnotation.
   */
  public boolean shouldRotate;

  public AxisMarkerAnnotation(Context context) {
    super(context);
    ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
        .inflate(R.layout.axis_marker_annotation_layout, this, true);
    textView = (TextView) findViewById(R.id.text);
    rotateLayout = (RotateLinearLayout) findViewById(R.id.rotateLayout);
    // Puts the marker on the Y axis layer with centred anchors, and getAxis resolves the axis from
    // this layer.
    annotationSurface.setValueIfIdle(AnnotationLayer.YAxis);
    horizontalAnchor.setValueIfIdle(Alignment.Center);
    verticalAnchor.setValueIfIdle(VerticalAnchorPoint.Center);
  }

  /**
   * Maps the axis alignment to a case that puts markerPointWidth padding on exactly one side and
   * chooses rotation. For example, with width 8, case 1 pads the right by 8 without rotating, so
   * draw adds a point on the right. Case 5 pads the top and rotates for an X axis, and pads the
   * left without rotating otherwise. The axis must be an AxisConfig.
   */
  private void setLayoutFlags(ChartSurface axis) {
    final int direction = GripDirections.ordinal(((AxisConfig) axis).axisAlignment);
    switch (AlignmentSwitchMap.MAP[direction]) {
      case 1:
        shouldRotate = false;
        setPadding(0, 0, getMarkerPointWidth(), 0);
        break;
      case 2:
        shouldRotate = true;
        setPadding(0, 0, 0, getMarkerPointWidth());
        break;
      case 3:
        shouldRotate = true;
        setPadding(0, getMarkerPointWidth(), 0, 0);
        break;
      case 4:
        shouldRotate = false;
        setPadding(getMarkerPointWidth(), 0, 0, 0);
        break;
      case 5:
        if (((AxisConfig) axis).isXAxis) {
          shouldRotate = true;
          setPadding(0, getMarkerPointWidth(), 0, 0);
        } else {
          shouldRotate = false;
          setPadding(getMarkerPointWidth(), 0, 0, 0);
        }
        break;
      default:
        // Any alignment that maps to no handled case is rejected here.
        throw new IllegalArgumentException();
    }
  }

  /**
   * Worked example: with an axis offset of 10 and a base result of 100, this returns 90, and
   * getValueAtPixel(90) asks the base for pixel 100.
   */
  @Override
  public final float transformValue(Comparable value, int pixelSize, Range range, AxisDirection direction) {
    // The axis offset, as getValueAtPixel adds it back.
    return super.transformValue(value, pixelSize, range, direction) - ((AxisConfig) getAxis()).offset.amount;
  }

  @Override
  public final void onRangeChanged(Range oldRange, Range newRange) {
    // Every axis updates only when the new range is non-null.
    if (newRange != null) {
      updateAnnotation(oldRange, newRange);
    }
  }

  /**
   * Updates the axis info, the formatted text and the layout for the current axis value.
   */
  @Override
  public final void updateAnnotation(Range oldRange, Range newRange) {
    super.updateAnnotation(oldRange, newRange);
    final ChartSurface axis = getAxis();
    // Without an axis, only the base update runs, and axisInfo and the layout keep their previous
    // state.
    if (axis == null) {
      return;
    }

    // X axes take the X1 value and any other axis takes Y1.
    final Comparable value = ((AxisConfig) axis).isXAxis ? getX1() : getY1();
    if (value == null) {
      axisInfo = null;
    } else {
      final AxisInfo info = axisInfo;
      // The cached info is compared by identity, so a different axis instance always gets a new
      // AxisInfo built from its own configuration.
      if (info != null
          && info.axis == axis
      ) {
        info.setValue(value);
      } else {
        final AxisInfo newInfo = new AxisInfo((AxisConfig) axis);
        newInfo.setValue(value);
        axisInfo = newInfo;
      }
    }

    // Text is only pushed when a provider is set, and a missing axisInfo pushes null.
    if (getFormattedValueProvider() != null) {
      final CharSequence text = axisInfo != null ? axisInfo.text : null;
      formattedValue.setValueIfIdle(text);
    }

    // Padding and rotation are recomputed on every update, after the value, so they follow the
    // current axis alignment.
    setLayoutFlags(axis);
    rotateLayout.setShouldRotate(shouldRotate);
  }

  /**
   * Clips the view to a shape with a point on each padded side when the marker point width is
   * positive.
   */
  @Override
  public final void draw(Canvas canvas) {
    final Path clipPath = this.clipPath;
    // With no point width, the view draws without any clip.
    if (getMarkerPointWidth() <= 0) {
      super.draw(canvas);
    } else {
      final int left = getPaddingLeft(), top = getPaddingTop();
      final int right = getPaddingRight(), bottom = getPaddingBottom();
      final int width = getWidth(), height = getHeight();
      // These are the corners of the inner rectangle, inset by the padding.
      final float x1 = left, y1 = top, x2 = width - right, y2 = height - bottom;
      // The path goes clockwise around the inner rectangle, and on each side with padding it
      // detours to the midpoint of the outer edge. For example, with width 100, height 40 and only
      // right padding 8, the path runs (0,0), (92,0), (100,20), (92,40), (0,40) and then closes.
      clipPath.moveTo(x1, y1);
      if (top != 0) {
        // width / 2 is integer division, so an odd width puts the tip half a pixel left of true
        // centre.
        clipPath.lineTo(width / 2, 0);
      }
      clipPath.lineTo(x2, y1);
      if (right != 0) {
        clipPath.lineTo(width, height / 2);
      }
      clipPath.lineTo(x2, y2);
      if (bottom != 0) {
        clipPath.lineTo(width / 2, height);
      }
      clipPath.lineTo(x1, y2);
      if (left != 0) {
        clipPath.lineTo(0, height / 2);
      }
      clipPath.close();

      // save and restore confine the clip to this draw, and rewind empties the path for the next
      // frame while keeping its storage.
      canvas.save();
      canvas.clipPath(clipPath);
      super.draw(canvas);
      canvas.restore();
      clipPath.rewind();
    }
  }

  @Override
  public final void applyTheme(ThemeSource themeSource) {
    final CircleGrip gripTheme = themeSource.gripTheme;
    resizingGrip.setValueIfIdle(gripTheme);
    // A background set explicitly is kept, and the theme colour is only a fallback.
    if (getBackground() == null) {
      setBackgroundColor(themeSource.paletteTheme.backgroundColor);
    }
  }

  /**
   * The Y axis layer uses the Y axis, and any other layer uses the X axis.
   */
  public final ChartSurface getAxis() {
    return getAnnotationSurface() == AnnotationLayer.YAxis ? getYAxis() : getXAxis();
  }

  @Override
  public final CanvasRenderer createRenderer() {
    return new EdgeResizeHandle(this, false);
  }

  public final AxisInfo getAxisInfo() {
    return axisInfo;
  }

  public final FontStyle getFontStyle() {
    return fontStyle.value;
  }

  public final void setFontStyle(FontStyle style) {
    this.fontStyle.setValue(style);
  }

  public final CharSequence getFormattedValue() {
    return formattedValue.value;
  }

  public final void setFormattedValue(CharSequence formattedValue) {
    this.formattedValue.setValue(formattedValue);
  }

  public final void setFormattedValueProvider(FormattedValueProvider provider) {
    formattedValueProvider.setValue(provider);
  }

  public final FormattedValueProvider getFormattedValueProvider() {
    return formattedValueProvider.value;
  }

  @Override
  public final Comparable getValueAtPixel(float pixel, ChartSurface axis) {
    // Shifts the pixel by the axis offset before the base conversion, reversing transformValue.
    return super.getValueAtPixel(pixel + ((AxisConfig) axis).offset.amount, axis);
  }

  public final int getMarkerPointWidth() {
    return markerPointWidth.value;
  }

  /**
   * onChanged fires only when the value actually differs, but isDefault is cleared in finally even
   * on an equal value or when a listener throws.
   */
  public final void setMarkerPointWidth(int value) {
    final IntListener markerPointWidth = this.markerPointWidth;
    try {
      if (markerPointWidth.value != value) {
        markerPointWidth.value = value;
        markerPointWidth.onChanged(value);
      }
    } finally {
      markerPointWidth.isDefault = false;
    }
  }
}
