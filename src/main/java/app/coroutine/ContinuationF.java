/*
 * Resumption state for WeekRateCalculator.findWeekRate, holding a Domain and a double alongside
 * the resumed result.
 */
package app.coroutine;

import app.model3.Domain;
import async.Resumable;
import async.impl.SuspendStep;

public final class ContinuationF extends SuspendStep {
    public Object savedValue;
    public Domain domain;
    public double savedDouble;
    public Object result;
    public int label;
    public final WeekRateCalculator calculator;

    public ContinuationF(WeekRateCalculator weekRateCalculator, Resumable continuation) {
        super(continuation);
        this.calculator = weekRateCalculator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Keeps the low bits and sets the sign bit, so label turns negative; then findWeekRate is
        // called again with null and this object.
        this.label |= Integer.MIN_VALUE;
        return this.calculator.findWeekRate(null, this);
    }
}
