package com.gartedex.elconfig.Utils;

import android.view.animation.Interpolator;

/**
 * A damped bounce: the value overshoots and settles with the given amplitude and frequency.
 */
public class BubbleInterpolator implements Interpolator {

    private final double amplitude;
    private final double frequency;

    public BubbleInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
