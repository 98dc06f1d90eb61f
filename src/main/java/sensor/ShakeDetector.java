/*
 * Turns three-axis sensor readings into shake events. The x, y and z values are each divided by
 * standard gravity, and shakeListener is told when the length of that vector exceeds 2.3. Both
 * callbacks first call ba.a_2.b(this). onSensorChanged returns early when that call yields true,
 * and hands any Throwable from its work to ba.a_2.a together with this.
 */
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public final class ShakeDetector implements SensorEventListener {
    public ShakeListener shakeListener;
    // Acceleration, in multiples of standard gravity, above which a shake is reported
    private static final float SHAKE_THRESHOLD_GRAVITY = 2.3f;

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
        // The result of b is discarded; nothing else happens on an accuracy change.
        ba.a_2.b(this);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (ba.a_2.b(this)) return;

        try {
            // With no listener set, readings are read past without computing anything.
            if (shakeListener != null) {
                float x = sensorEvent.values[0];
                float y = sensorEvent.values[1];
                float z = sensorEvent.values[2];

                double gX = x / SensorManager.GRAVITY_EARTH;
                double gY = y / SensorManager.GRAVITY_EARTH;
                double gZ = z / SensorManager.GRAVITY_EARTH;

                // A reading of (23, 0, 0) gives about 2.35 g and reports a shake, while a device
                // at rest gives about 1 g.
                double gForce = Math.sqrt(gX * gX + gY * gY + gZ * gZ);

                if (gForce > SHAKE_THRESHOLD_GRAVITY) {
                    shakeListener.onShake();
                }
            }
        } catch (Throwable th) {
            ba.a_2.a(this, th);
        }
    }
}
