package scroll;

/**
 * Ramp of an auto-scroll: the value rises to 0.5 over rampUp ms after startTime and, once a stop
 * is requested at stopTime, runs from 1 - stopValue to 1 over rampDown ms.
 */
public final class ScrollAnimator {
    public long startTime;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public int rampUp;
    public int rampDown;
    public float targetVelocity;

    public final float valueAt(long now) {
        if (now < startTime) {
            return 0.0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return 0.5f * Math.min(1.0f, (now - startTime) / (float) Math.max(1, rampUp));
        }
        return (1.0f - stopValue) + stopValue * Math.min(1.0f, (now - stopTime) / (float) Math.max(1, rampDown));
    }
}
