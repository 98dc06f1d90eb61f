/*
 * Reduces one visible slice of a chart series by passing raw X and Y buffers to native resampling
 * routines in NativePointResamplerFactory. The int mode set at construction picks which pair of
 * list types the X and Y inputs are cast to, and with it which set of native routines is called.
 * drawSeries first calls SeriesRenderer.hasVisibleRange. When that returns false it makes a call
 * without the pixel width; otherwise it turns Auto into a concrete ScaleMode and dispatches
 * through EnumSwitchMap.scaleModeMap. Every failure, checked or not, leaves drawSeries through
 * sneakyThrow with its original type.
 */
package app.chart;

import com.scichart.data.model.Point2DSeries;
import com.scichart.data.numerics.pointresamplers.NativePointResamplerFactory;

import app.buffer.ByteList;
import app.buffer.DateList;
import app.buffer.DoubleList;
import app.buffer.FloatList;
import app.buffer.IntList;
import app.buffer.LongList;
import app.buffer.NumericRange;
import app.buffer.SearchableDateList;
import app.buffer.ShortList;
import app.buffer.TypedList;
import app.scale.ScaleMode;

/**
 * Keeps no state besides mode, so one instance can serve repeated drawSeries calls for the same
 * pair of buffer types. The typed dispatch in drawSeries is all it adds to SeriesRenderer.
 */
public final class PointResampler extends SeriesRenderer {
   /**
    * Chooses the X/Y list type pair in drawSeries. Values 0 to 17 select explicit branches, and
    * any other value, negative ones included, lands in the FloatList/FloatList default. The field
    * is public and not final, so it can change between calls; the new value must match the lists
    * the next caller passes, or the casts fail with ClassCastException.
    */
   public int mode;

   /**
    * Stores mode with no range check, so new PointResampler(-3) and new PointResampler(42) both
    * reach the default FloatList/FloatList branch. The two-argument constructor below maps such
    * values to 0 instead.
    */
   public PointResampler(int mode) {
      this.mode = mode;
   }

   /**
    * Dispatches on mode, then on the effective ScaleMode, and returns right after one native call,
    * so every path either makes exactly one call into NativePointResamplerFactory or throws. xs
    * and yl must be the concrete list types of the chosen mode, and visibleRange must hold Integer
    * bounds. minYValue and maxYValue reach only the scaleModeMap case 2 routines, and isSorted is
    * passed to every routine. ds goes through to the native call without being read or changed
    * here.
    */
   @Override
   public final void drawSeries(
         Point2DSeries ds,
         SearchableDateList xs,
         TypedList yl,
         ScaleMode scaleMode,
         NumericRange visibleRange,
         boolean isSorted,
         boolean isSpaced,
         boolean isContinuous,
         int width,
         double minYValue,
         double maxYValue) {
      // Wraps the whole dispatch so that everything it can throw reaches the single handler at the
      // end. That covers a ClassCastException from a wrong list type, the checked Exception for an
      // unmapped mode, and anything thrown by the native layer.
      try {
         // Each branch reassigns this before reading it. It is held in a local so the error
         // message in the inner default reports the resolved mode, not the raw one.
         ScaleMode effScaleMode = scaleMode;
         // Auto picks MinMax for sorted or continuous data, otherwise MinMaxWithUnevenSpacing or None
         switch (mode) {
            // Mode 0: X as ShortList, Y as ByteList. Every branch below repeats the same five
            // steps with its own list types and routine names. It casts the lists, unboxes the
            // range, takes the width-free path when hasVisibleRange is false, resolves Auto, and
            // then calls one routine chosen by scaleModeMap.
            case 0: {
               // The casts run before anything else. A caller whose lists don't match mode
               // therefore fails here with ClassCastException before any native call is made.
               ShortList XList = (ShortList) xs;
               ByteList YList = (ByteList) yl;
               // The bounds of visibleRange are boxed and must be Integer. A range holding another
               // Number subtype throws ClassCastException, and a null bound throws
               // NullPointerException on unboxing.
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               // The check gets the raw scaleMode, before Auto is resolved, along with the range
               // and width only. isSorted, isSpaced and isContinuous therefore play no part in
               // this decision.
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // The width-free call takes only the index bounds and isSorted. The same routine
                  // is called again for scaleModeMap case 6, so both paths end the same way.
                  NativePointResamplerFactory.u(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               // Worked example: Auto with isContinuous=false and isSorted=true resolves to MinMax
               // whatever isSpaced is. Auto with all three flags false gives None. Any explicit
               // mode, None included, passes through unchanged, so the flags matter only when the
               // caller asked for Auto.
               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               // scaleModeMap turns the enum ordinal into the integers 1 to 6 that label the
               // routine calls. An ordinal beyond the array's length throws
               // ArrayIndexOutOfBoundsException here, and the outer handler rethrows it unchanged.
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     // Cases 1, 3, 4 and 5 all pass the pixel width after the index bounds; only
                     // the routine called differs.
                     NativePointResamplerFactory.t(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     // Case 2 is the only call that also gets minYValue and maxYValue, placed
                     // between end and width. This holds in every branch.
                     NativePointResamplerFactory.s(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.k1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.U1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.E2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     // Same call as the width-free path above: width is not passed even though
                     // hasVisibleRange returned true.
                     NativePointResamplerFactory.u(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     // Any map value outside 1 to 6 lands here. drawSeries does not declare this
                     // checked Exception, and the outer handler rethrows it unchanged. Its message
                     // names the resolved mode, for example MinMax, never Auto.
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 1: X as LongList, Y as DoubleList. It is the only branch whose X list is a
            // LongList. L0 serves both the width-free path and case 6.
            case 1: {
               LongList XList = (LongList) xs;
               DoubleList YList = (DoubleList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // A wrong Y list here fails on the DoubleList cast above, not in the native
                  // call, since the casts come first.
                  NativePointResamplerFactory.L0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.K0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.J0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.H1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.r2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.b3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.L0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 2: X as ShortList, Y as DateList. Mode 10 calls routines with the same names on
            // a LongList Y. Java picks the overload from the static types of the getData()
            // results, so the two branches reach separate overloads only if those types differ.
            case 2: {
               ShortList XList = (ShortList) xs;
               DateList YList = (DateList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // G is the width-free call for this branch and again for scaleModeMap case 6
                  // below.
                  NativePointResamplerFactory.G(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.F(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.E(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.o1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.Y1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.I2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.G(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 3: X as DoubleList, Y as ByteList. It is the DoubleList-X counterpart of mode
            // 0, with its own routine names (O0, N0, M0, I1, s2, c3).
            case 3: {
               DoubleList XList = (DoubleList) xs;
               ByteList YList = (ByteList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // Reached when hasVisibleRange returns false, whatever scaleMode was; Auto is
                  // never resolved on this path.
                  NativePointResamplerFactory.O0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.N0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.M0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.I1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.s2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.c3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.O0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 4: ShortList for both axes. Because the two types match, the casts cannot tell
            // whether xs and yl were swapped by the caller.
            case 4: {
               ShortList XList = (ShortList) xs;
               ShortList YList = (ShortList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // x is both the width-free call and the case 6 call in this branch.
                  NativePointResamplerFactory.x(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.w(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.v(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.l1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.V1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.F2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.x(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 5: X as DoubleList, Y as DateList. Mode 13 uses the same routine names with a
            // LongList Y, so the overload rule described at mode 2 applies.
            case 5: {
               DoubleList XList = (DoubleList) xs;
               DateList YList = (DateList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // a1 here and in mode 13 takes the same argument list, start, end and isSorted,
                  // with no width.
                  NativePointResamplerFactory.a1(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.Z0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.Y0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.M1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.w2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.g3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.a1(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 6: X as ShortList, Y as FloatList. This outer mode 6 has no link to
            // scaleModeMap case 6 inside it: the first picks list types, the second picks a
            // routine.
            case 6: {
               ShortList XList = (ShortList) xs;
               FloatList YList = (FloatList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // A is called with no width here and again for case 6 below.
                  NativePointResamplerFactory.A(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.z(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.y(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.m1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.W1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.G2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.A(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 7: X as DoubleList, Y as ShortList, which swaps the axis types of the
            // ShortList-X pairs seen in modes 4 and 12.
            case 7: {
               DoubleList XList = (DoubleList) xs;
               ShortList YList = (ShortList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // R0 is the width-free call here and for scaleModeMap case 6.
                  NativePointResamplerFactory.R0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.Q0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.P0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.J1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.t2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.d3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.R0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 8: X as ShortList, Y as IntList. Mode 11 gives the DoubleList-X form of the
            // same Y type.
            case 8: {
               ShortList XList = (ShortList) xs;
               IntList YList = (IntList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // D is both the width-free call and the case 6 call in this branch.
                  NativePointResamplerFactory.D(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.C(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.B(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.n1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.X1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.H2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.D(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 9: X as DoubleList, Y as FloatList. It mirrors mode 6 with the X type changed
            // from ShortList to DoubleList.
            case 9: {
               DoubleList XList = (DoubleList) xs;
               FloatList YList = (FloatList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // U0 is called here with no width and again for case 6.
                  NativePointResamplerFactory.U0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.T0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.S0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.K1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.u2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.e3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.U0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 10: X as ShortList, Y as LongList. The routine names match mode 2, so which
            // native overload runs depends only on the static array types getData() returns.
            case 10: {
               ShortList XList = (ShortList) xs;
               LongList YList = (LongList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // Same routine name as mode 2's width-free call, here given the LongList data.
                  NativePointResamplerFactory.G(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.F(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.E(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.o1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.Y1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.I2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.G(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 11: X as DoubleList, Y as IntList.
            case 11: {
               DoubleList XList = (DoubleList) xs;
               IntList YList = (IntList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // X0 is the width-free call, reused for scaleModeMap case 6.
                  NativePointResamplerFactory.X0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.W0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.V0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.L1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.v2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.f3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.X0(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 12: X as ShortList, Y as DoubleList. It is the ShortList-X counterpart of mode
            // 15.
            case 12: {
               ShortList XList = (ShortList) xs;
               DoubleList YList = (DoubleList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // J is the width-free call here and for case 6.
                  NativePointResamplerFactory.J(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.I(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.H(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.p1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.Z1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.J2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.J(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 13: X as DoubleList, Y as LongList. The routine names match mode 5, with the
            // same overload rule.
            case 13: {
               DoubleList XList = (DoubleList) xs;
               LongList YList = (LongList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // Same width-free routine name as mode 5, here given the LongList data.
                  NativePointResamplerFactory.a1(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.Z0(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.Y0(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.M1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.w2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.g3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.a1(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 14: X as FloatList, Y as ByteList. It is the first branch that reads X as
            // floats; modes 16, 17 and the default follow.
            case 14: {
               FloatList XList = (FloatList) xs;
               ByteList YList = (ByteList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // M is both the width-free call and the case 6 call in this branch.
                  NativePointResamplerFactory.M(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.L(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.K(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.q1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.a2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.K2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.M(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 15: DoubleList for both axes. As in mode 4, a swapped xs and yl passes the
            // casts unnoticed.
            case 15: {
               DoubleList XList = (DoubleList) xs;
               DoubleList YList = (DoubleList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // d1 is called with no width here and again for case 6.
                  NativePointResamplerFactory.d1(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.c1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.b1(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.N1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.x2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.h3(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.d1(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 16: X as FloatList, Y as DateList.
            case 16: {
               FloatList XList = (FloatList) xs;
               DateList YList = (DateList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // Y is this branch's width-free routine and is reused for scaleModeMap case 6.
                  NativePointResamplerFactory.Y(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.O2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.W(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.X(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.u1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.e2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.Y(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // Mode 17: X as FloatList, Y as ShortList. It is the highest explicit mode, so mode 18
            // from the two-argument constructor falls to the default below.
            case 17: {
               FloatList XList = (FloatList) xs;
               ShortList YList = (ShortList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // P is the width-free call and the case 6 call for this branch.
                  NativePointResamplerFactory.P(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.O(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.N(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.r1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.b2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.L2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.P(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
            // FloatList for both axes. Reached by mode 18 and by any mode outside 0 to 17 set
            // through the one-argument constructor or the public field. Every one of those values
            // ends up treating the buffers as floats.
            default: {
               FloatList XList = (FloatList) xs;
               FloatList YList = (FloatList) yl;
               int start = ((Integer) visibleRange.start).intValue();
               int end = ((Integer) visibleRange.end).intValue();
               if (!SeriesRenderer.hasVisibleRange(scaleMode, visibleRange, width)) {
                  // S is called here with no width and again for case 6.
                  NativePointResamplerFactory.S(ds, XList.getData(), YList.getData(), start, end, isSorted);
                  return;
               }

               effScaleMode = scaleMode == ScaleMode.Auto ? (isContinuous || isSorted ? ScaleMode.MinMax : (isSpaced ? ScaleMode.MinMaxWithUnevenSpacing : ScaleMode.None)) : scaleMode;
               switch (EnumSwitchMap.scaleModeMap[effScaleMode.ordinal()]) {
                  case 1:
                     NativePointResamplerFactory.R(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 2:
                     NativePointResamplerFactory.Q(ds, XList.getData(), YList.getData(), start, end, minYValue, maxYValue, width, isSorted);
                     return;
                  case 3:
                     NativePointResamplerFactory.s1(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 4:
                     NativePointResamplerFactory.c2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 5:
                     NativePointResamplerFactory.M2(ds, XList.getData(), YList.getData(), start, end, width, isSorted);
                     return;
                  case 6:
                     NativePointResamplerFactory.S(ds, XList.getData(), YList.getData(), start, end, isSorted);
                     return;
                  default:
                     throw new Exception(String.format("Resampling Mode %s has not been handled", effScaleMode));
               }
            }
         }
      } catch (Throwable thrown) {
         // Catching Throwable also intercepts Errors raised by the native calls. sneakyThrow
         // rethrows the same object, so callers see its original class and stack trace; the throw
         // keyword here only tells the compiler the block cannot complete normally.
         throw sneakyThrow(thrown);
      }
   }

   // Modes outside 1..18 fall back to 0; the second argument is ignored.
   public PointResampler(int mode, int ignored) {
      // Worked example: (0, x) and (19, x) both give mode 0, the ShortList/ByteList branch. (18,
      // x) keeps 18 and reaches the FloatList/FloatList default, since the switch names no case
      // 18. Mode 0 is outside 1 to 18 but maps to 0 anyway, so it stays unchanged.
      this(mode >= 1 && mode <= 18 ? mode : 0);
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime and the original throwable
      // propagates as is. The method never returns normally; its RuntimeException return type lets
      // callers write throw sneakyThrow(...) to end a branch.
      throw (T) thrown;
   }
}
