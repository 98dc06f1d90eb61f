/*
 * Builds property animators for one view from an integer type code: fade, marquee, ripple, scale,
 * shine, rotation, slide-in or horizontal shake. The base class holds the view and config, and
 * createAnimators turns the config's values into ObjectAnimators. Each animator's duration is
 * converted from seconds to milliseconds, and each one goes through configureAnimator before being
 * returned in a list.
 */
package animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;

import app.notification.AppUtils;
import app.proto.MarketUtils;
import model.AnimationConfig;
import java.util.ArrayList;
import resource.ResourceHelper;

public final class ViewAnimation extends AnimationBase {
  /**
   * Selects the branch in createAnimators: 0 fades, 6 slides, and any code without its own case
   * shakes.
   */
  public final int type;
  
  /**
   * Defaults to type 3, the scale animation; only this constructor relaxes clipping, while the
   * typed one leaves ancestors untouched.
   */
  public ViewAnimation(View view, AnimationConfig config) {
    super(view, config);
    this.type = 3;
    // let the scaled view draw outside its parent and up to two enclosing widgets
    ViewGroup parent = (ViewGroup)view.getParent();
    if (parent != null) {
      parent.setClipChildren(false);
      parent.setClipToPadding(false);
      parent = (ViewGroup)parent.getParent();
      // The instanceof test already rejects null, and a grandparent that is not a
      // DynamicBaseWidget ends the walk before the outer level is touched.
      if (parent != null && parent instanceof DynamicBaseWidget) {
        parent.setClipChildren(false);
        parent.setClipToPadding(false);
        ViewGroup outerParent = (ViewGroup)parent.getParent();
        if (outerParent != null && outerParent instanceof DynamicBaseWidget) {
          outerParent.setClipChildren(false);
          outerParent.setClipToPadding(false);
        } 
      } 
    } 
  }
  
  public ViewAnimation(View view, AnimationConfig config, int type) {
    super(view, config);
    this.type = type;
  }
  
  @Override
  public final ArrayList createAnimators() {
    AnimationConfig animationConfig = this.config;
    View view = this.view;
    ObjectAnimator animator;
    ArrayList list;
    switch (this.type) {
      // Shake: x moves 0, +20 dp, 0, -20 dp, 0; a duration of 0.8 seconds becomes 800 ms, and the
      // int cast drops fractional milliseconds.
      default:
        animator = ObjectAnimator.ofFloat(view, "translationX", new float[] { 0.0F, MarketUtils.dpToPx(AppUtils.getAppContext(), 20.0F), 0.0F, -MarketUtils.dpToPx(AppUtils.getAppContext(), 20.0F), 0.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        return list;
      case 6:
        // Slides from a dp offset on both axes back to the resting position, with both animators
        // sharing one duration.
        animator = ObjectAnimator.ofFloat(view, "translationX", new float[] { MarketUtils.dpToPx(AppUtils.getAppContext(), animationConfig.translateX), 0.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(view, "translationY", new float[] { MarketUtils.dpToPx(AppUtils.getAppContext(), animationConfig.translateY), 0.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        configureAnimator(translationYAnimator);
        list.add(translationYAnimator);
        return list;
      case 5:
        // Swings to the configured angle and back twice, both times in the same direction.
        animator = ObjectAnimator.ofFloat(view, "rotation", new float[] { 0.0F, animationConfig.rotationAngle, 0.0F, animationConfig.rotationAngle, 0.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        return list;
      case 4:
        // ObjectAnimator needs a matching setter on the view for custom properties such as
        // shineValue; the tag stores the shine width under an id looked up by name.
        view.setTag(ResourceHelper.getResourceId(view.getContext(), "tt_id_shine_width", "id"), Integer.valueOf(animationConfig.shineWidth));
        animator = ObjectAnimator.ofFloat(view, "shineValue", new float[] { 0.0F, 1.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        return list;
      case 3:
        // The direction tag is set before scaling begins from 1, and scaleX and scaleY are
        // separate animators kept in step by their equal durations.
        view.setTag(ResourceHelper.getResourceId(view.getContext(), "tt_id_direction", "id"), animationConfig.direction);
        animator = ObjectAnimator.ofFloat(view, "scaleX", new float[] { 1.0F, (float)animationConfig.scaleX }).setDuration((int)(animationConfig.duration * 1000.0D));
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", new float[] { 1.0F, (float)animationConfig.scaleY }).setDuration((int)(animationConfig.duration * 1000.0D));
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        configureAnimator(scaleYAnimator);
        list.add(scaleYAnimator);
        return list;
      case 2:
        animator = ObjectAnimator.ofFloat(view, "rippleValue", new float[] { 0.0F, 1.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        view.setTag(ResourceHelper.getResourceId(view.getContext(), "tt_id_ripple_bg", "id"), animationConfig.rippleBackground);
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        return list;
      case 1:
        // Like shine, stores the marquee width under a named resource id before creating the
        // 0-to-1 animator.
        view.setTag(ResourceHelper.getResourceId(view.getContext(), "tt_id_width", "id"), Integer.valueOf(animationConfig.marqueeWidth));
        animator = ObjectAnimator.ofFloat(view, "marqueeValue", new float[] { 0.0F, 1.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
        list = new ArrayList();
        configureAnimator(animator);
        list.add(animator);
        return list;
      // Type 0 leaves the switch and uses the fade below.
      case 0:
        break;
    } 
    // Alpha values are percentages, so startAlpha 0 and endAlpha 100 fade from 0.0 to 1.0.
    animator = ObjectAnimator.ofFloat(view, "alpha", new float[] { animationConfig.startAlpha / 100.0F, animationConfig.endAlpha / 100.0F }).setDuration((int)(animationConfig.duration * 1000.0D));
    list = new ArrayList();
    configureAnimator(animator);
    list.add(animator);
    return list;
  }
}
