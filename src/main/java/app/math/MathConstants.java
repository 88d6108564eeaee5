package app.math;

import java.math.BigInteger;

public abstract class MathConstants {

  public static final int ZERO;

  // Evaluated once at class initialisation; the results are not kept.
  static {
    ZERO = 0;
    new BigInteger("0", 16);
    Math.log(10.0);
    Math.log(2.0);
  }
}
