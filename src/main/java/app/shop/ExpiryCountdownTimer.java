/*
 * Counts down once per second and writes the time left, as hours, minutes and seconds, into the
 * shop fragment's hint text behind a fixed prefix. When the countdown ends, the hint text is
 * hidden. Each callback reads the binding again, so once the fragment's binding is null the ticks
 * change nothing.
 */
package app.shop;

import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import ads.protocol.DurationUtils;
import app.buffer.Strings;
import app.ui.binding.TradingScreenBinding;

public final class ExpiryCountdownTimer extends CountDownTimer {
  public final ShopFragment owner;
  public final SpannableStringBuilder builder;
  public final String prefix;

  public ExpiryCountdownTimer(long millisInFuture, ShopFragment owner, SpannableStringBuilder builder, String prefix) {
    super(millisInFuture, 1000L);
    this.owner = owner;
    this.builder = builder;
    this.prefix = prefix;
  }

	@Override
  public final void onFinish() {
    TradingScreenBinding binding = owner.binding;
    if (binding != null) {
      TextView hintText = binding.hintText;
      if (hintText != null) {
        DurationUtils.hide(hintText);
      }
    }
  }

	@Override
  public final void onTick(long millisUntilFinished) {
    // Example: 3,725,000 ms left gives 5 seconds, 2 minutes and 1 hour, shown as " 01:02:05".
    // Hours wrap at 24, so whole days never appear in the display.
    long secondsLeft = millisUntilFinished / 1000 % 60;
    long minutesLeft = millisUntilFinished / 60000 % 60;
    long hoursLeft = millisUntilFinished / 3600000 % 24;
    TradingScreenBinding binding = owner.binding;
    TextView hintText = binding != null ? binding.hintText : null;
    if (hintText != null) {
      String format = " %02d:%02d:%02d";
      Object[] parts = new Object[]{Long.valueOf(hoursLeft), Long.valueOf(minutesLeft), Long.valueOf(secondsLeft)};
      // The builder must already begin with prefix. Each tick overwrites everything after the
      // prefix in place, so the builder always holds the prefix plus a single time string.
      String formatted = Strings.format(parts, 3, format, "format(...)");

      // Replace everything after the fixed prefix with the remaining time
      hintText.setText(this.builder.replace(this.prefix.length(), this.builder.length(), (CharSequence) formatted));
    }
  }
}
