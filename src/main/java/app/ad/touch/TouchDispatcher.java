/*
 * Routes touch events to one of five behaviours chosen by type, each casting target to a different
 * class. Type 0 times a press inside a drop-down popup, 1 passes a press on a split-screen landing
 * page to c_2.f, 2 records a gesture and builds a click JSON once, 3 feeds a gesture detector, and
 * any other type drives a swipe state. Types 0 to 3 always return false, so the view still handles
 * the event; only the swipe branch can consume it.
 */
package app.ad.touch;

import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageActivity;
import com.bytedance.sdk.openadsdk.activity.TTVideoLandingPageLink2Activity;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.report.c_2;
import com.bytedance.sdk.openadsdk.core.i_2;
import com.bytedance.sdk.openadsdk.core.j_2;
import com.bytedance.sdk.openadsdk.core.t_2;
import gesture.GestureHolder;
import swipe.SwipeListener;
import swipe.SwipeState;
import screen.ScreenMetrics;
import resource.ResourceHelper;
import reward.TouchState;
import motion.TouchPoint;
import tracking.MediaParams;

import org.json.JSONObject;

public final class TouchDispatcher implements View.OnTouchListener
{
  /**
   * Selects the branch of onTouch and is fixed at construction, so one instance always behaves the
   * same way.
   */
  public final int type;
  /**
   * Cast on each event to the class the type expects; only the type 2 branch catches a failed
   * cast.
   */
  public final Object target;

  public TouchDispatcher(Object target, int type)
  {
    this.type = type;
    this.target = target;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event)
  {
    int i = this.type;
    Object target = this.target;
    switch (i)
    {
    case 0:
    {
      int action = event.getAction();
      int x = (int)event.getX();
      int y = (int)event.getY();
      if (action == 0)
      {
        DropDownPopup dropDown = (DropDownPopup)target;
        PopupWindow popupWindow = dropDown.popupWindow;
        // A down inside the showing popup's bounds, for example x 40 in a popup 300 wide,
        // schedules delayedRunnable 250 ms later; x 300 or more does not, because the check is
        // strict.
        if ((popupWindow != null) && (popupWindow.isShowing()) && (x >= 0) && (x < dropDown.popupWindow.getWidth()) && (y >= 0) && (y < dropDown.popupWindow.getHeight()))
        {
          dropDown.handler.postDelayed(dropDown.delayedRunnable, 250L);
          return false;
        }
      }
      // Lifting the finger removes the pending runnable, so it runs only if the press lasts at
      // least 250 ms.
      if (action == 1)
      {
        DropDownPopup dropDown = (DropDownPopup)target;
        dropDown.handler.removeCallbacks(dropDown.delayedRunnable);
      }
      return false;
    }
    case 1:
      // On press only, the activity's d and o fields go to c_2.f with the split-screen landing
      // page labels.
      if (event.getAction() == 0)
      {
        TTVideoLandingPageActivity activity = (TTVideoLandingPageLink2Activity)target;
        int x0 = TTVideoLandingPageLink2Activity.x0;
        c_2.f(activity.d, activity.o, "landingpage_split_screen", "click_video", null);
      }
      return false;
    case 2:
      try
      {
        TouchState state = (TouchState)target;
        int actionMasked = event.getActionMasked();
        // Maps the masked action to a phase code stored with each touch point: down 0, move 1 or
        // 2, up 3, cancel 4, anything else -1.
        if (actionMasked != 0)
        {
          i = 3;
          if (actionMasked != 1)
          {
            if (actionMasked != 2)
            {
              if (actionMasked != 3)
                i = -1;
              else
                i = 4;
            }
            else
            {
              float rawX = event.getRawX();
              float rawY = event.getRawY();
              // Clears isClick once either axis strays t_2.d or more from the down point; the down
              // branch does not set it back.
              if ((Math.abs(rawX - state.downX) >= t_2.d) || (Math.abs(rawY - state.downY) >= t_2.d))
                state.isClick = false;
              // Each move adds its whole offset from the down point, not the step since the
              // previous move. Starting from -1, two moves 5 px right give -1 + 5 + 5 = 9, which
              // passes the 8 px threshold.
              state.moveX += Math.abs(rawX - state.downX);
              state.moveY += Math.abs(rawY - state.downY);
              // Code 1 marks a move more than 200 ms after down with an accumulated offset over 8
              // on either axis; earlier or smaller moves get 2.
              if ((System.currentTimeMillis() - state.downTime > 200L) && ((state.moveX > 8.0F) || (state.moveY > 8.0F)))
                i = 1;
              else
                i = 2;
              // Every move more than 8 px below the down point calls onScrollDown and every move
              // more than 8 px above calls onScrollUp, so one drag produces repeated calls.
              if (state.titleBarMode)
              {
                if (rawY - state.downY > 8.0F)
                  state.scrollListener.onScrollDown();
                if (rawY - state.downY < -8.0F)
                  state.scrollListener.onScrollUp();
              }
            }
          }
        }
        else
        {
          // A new down starts a fresh point map and down time.
          state.touchPoints = new SparseArray<>();
          state.downX = event.getRawX();
          state.downY = event.getRawY();
          state.downTime = System.currentTimeMillis();
          try
          {
            long beginTime = (Long)state.webViewWrapper.getWebView().getTag(ResourceHelper.getIdentifier(t_2.a(), "tt_id_click_begin", "id"));
            // A positive begin time tagged on the web view that is earlier than this down replaces
            // downTime. The tag is then set to -1 so it is used only once.
            if ((beginTime > 0L) && (beginTime < state.downTime))
            {
              state.downTime = beginTime;
              state.webViewWrapper.setTag(ResourceHelper.getIdentifier(t_2.a(), "tt_id_click_begin", "id"), Integer.valueOf(-1));
            }
          }
          catch (Exception ignored)
          {
            // the tag is optional; keep the measured down time
          }
          // Offsets start at -1, so accumulation on the first move begins just below zero.
          state.moveX = -1.0F;
          state.moveY = -1.0F;
          i = 0;
        }
        // Points are keyed by masked action, so each later event of the same action replaces the
        // earlier one. A gesture therefore keeps at most one down, one move (the last) and one up.
        state.touchPoints.put(event.getActionMasked(), new TouchPoint(i, event.getSize(), event.getPressure(), System.currentTimeMillis()));
        // The click JSON is built only on up, only while the view is VISIBLE, and only if
        // clickReported is still false. The alpha must also truncate to 1, which means fully
        // opaque, since 0.99 becomes 0.
        if ((event.getAction() == 1) && (view.getVisibility() == 0) && (Float.valueOf(view.getAlpha()).intValue() == 1) && (!state.clickReported))
        {
          JSONObject json = new JSONObject();
          json.put("down_x", state.downX);
          json.put("down_y", state.downY);
          json.put("down_time", state.downTime);
          json.put("up_x", event.getRawX());
          json.put("up_y", event.getRawY());
          long upTime = System.currentTimeMillis();
          long endTime;
          try
          {
            endTime = (Long)state.webViewWrapper.getWebView().getTag(ResourceHelper.getIdentifier(t_2.a(), "tt_id_click_end", "id"));
          }
          catch (Exception e)
          {
            endTime = 0L;
          }
          // an earlier end time recorded on the web view takes precedence
          if ((endTime > 0L) && (endTime < upTime))
          {
            try
            {
              state.webViewWrapper.setTag(ResourceHelper.getIdentifier(t_2.a(), "tt_id_click_end", "id"), Integer.valueOf(-1));
            }
            catch (Exception ignored)
            {
            }
            upTime = endTime;
          }
          json.put("up_time", upTime);
          int[] location = new int[2];
          // The recorded button depends on the mode: the title bar feedback view or the top
          // dislike view. If it is not found, the button fields are left out.
          if (state.titleBarMode)
            state.feedbackButton = state.activity.findViewById(ResourceHelper.getIdentifier(t_2.a(), "tt_title_bar_feedback", "id"));
          else
            state.feedbackButton = state.activity.findViewById(ResourceHelper.getIdentifier(t_2.a(), "tt_top_dislike", "id"));
          if (state.feedbackButton != null)
          {
            state.feedbackButton.getLocationOnScreen(location);
            json.put("button_x", location[0]);
            json.put("button_y", location[1]);
            json.put("button_width", state.feedbackButton.getWidth());
            json.put("button_height", state.feedbackButton.getHeight());
          }
          // The ad view's screen position and size are added only when adView is set.
          if (state.adView != null)
          {
            int[] adLocation = new int[2];
            state.adView.getLocationOnScreen(adLocation);
            json.put("ad_x", adLocation[0]);
            json.put("ad_y", adLocation[1]);
            json.put("width", state.adView.getWidth());
            json.put("height", state.adView.getHeight());
          }
          json.put("toolType", event.getToolType(0));
          json.put("deviceId", event.getDeviceId());
          json.put("source", event.getSource());
          SparseArray points = state.touchPoints;
          PAGSdk.PAGInitCallback initCallback = j_2.o;
          int j;
          // MediaParams.encode receives the collected points together with 1 or 2, chosen by
          // i_2.a.k.
          if (i_2.a.k)
            j = 1;
          else
            j = 2;
          json.put("ft", MediaParams.encode(points, j));
          // i is reused here: 1 when the gesture stayed within t_2.d of the down point, otherwise
          // 2.
          if (state.isClick)
            i = 1;
          else
            i = 2;
          json.put("user_behavior_type", i);
          json.put("click_scence", 2);
          // The material goes to c_2.f under the rewarded video label or else the fullscreen
          // interstitial label. Setting clickReported afterwards blocks further reports from this
          // state.
          if (state.rewardedVideo)
            c_2.f(state.activity, state.material, "rewarded_video", "click", json);
          else
            c_2.f(state.activity, state.material, "fullscreen_interstitial_ad", "click", json);
          state.clickReported = true;
        }
      }
      catch (Throwable e)
      {
        // Any failure, including JSONException or a bad cast, is logged, and the event still
        // returns false.
        Log.e("RewardFullWebViewManage", "TouchRecordTool onTouch error", e);
      }
      return false;
    case 3:
      ((GestureHolder)target).gestureDetector.onTouchEvent(event);
      return false;
    default:
    {
      SwipeState state = (SwipeState)target;
      boolean bool;
      // While the listener reports locked, the state is left untouched and only enabled decides
      // the result.
      if (state.listener.isLocked())
      {
        bool = state.enabled;
      }
      else
      {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction();
        SwipeListener listener = state.listener;
        if (action != 0)
        {
          if (action == 1)
          {
            // these distance checks do not affect the result
            if (!(Math.abs(x - state.downX) > 20.0F))
            {
              float distanceY = Math.abs(y - state.downY);
              int compare = distanceY > 20.0F ? 1 : distanceY == 20.0F ? 0 : -1;
            }
            // Up resets downX to 0 but keeps downY, and it notifies the listener even when the
            // state is disabled.
            state.downX = 0;
            if (listener != null)
              listener.onTouchView(view);
          }
        }
        else
        {
          if (event.getActionMasked() == 0)
          {
            // these screen edge checks do not affect the result
            int width = ScreenMetrics.getScreenWidth(t_2.a().getApplicationContext());
            int height = ScreenMetrics.getScreenHeight(t_2.a().getApplicationContext());
            float rawX = event.getRawX();
            float rawY = event.getRawY();
            float f = width;
            if ((!(rawX <= f * 0.01F)) && (!(rawX >= f * 0.99F)))
            {
              float f1 = height;
              if (!(rawY <= 0.01F * f1))
              {
                float f2 = f1 * 0.99F;
                int compare = rawY > f2 ? 1 : rawY == f2 ? 0 : -1;
              }
            }
          }
          // Down stores the touch position truncated to int and notifies the listener only when
          // enabled. Move events change nothing.
          state.downX = ((int)x);
          state.downY = ((int)y);
          if ((listener != null) && (state.enabled))
            listener.onTouchView(view);
        }
        bool = state.enabled;
      }
      // An enabled state returns false, so the view handles the event; a disabled one returns true
      // and swallows it.
      return !bool;
    }
    }
  }
}
