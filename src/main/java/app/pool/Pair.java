package app.pool;

import android.os.Parcelable;

import java.util.Objects;

/** A convenience definition of a pair. */
public final class Pair {

  /** The first object in the pair. */
  public final Object first;

  /** The second object in the pair. */
  public final Parcelable second;

  public Pair(Object first, Parcelable second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean equals(Object o) {
    // Only another Pair can be equal. Objects.equals lets two null fields compare as equal.
    if (o instanceof Pair) {
      Pair p = (Pair) o;
      return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object f = this.first;

    int firstHash = f == null ? 0 : f.hashCode();

    Parcelable s = second;

    // Null fields count as 0. Equal pairs always produce the same hash, which keeps this
    // consistent with equals.
    return (s == null ? 0 : s.hashCode()) ^ firstHash;
  }

  @Override
  public final String toString() {
    return ("Pair{" + first + " " + second + "}");
  }
}
