package app.state;


import android.os.Parcel;
import android.os.Parcelable;

/**
 * A {@link Parcelable} implementation that should be used by inheritance
 * hierarchies to ensure the state of all classes in the hierarchy is saved.
 */
public abstract class AbsSavedState implements Parcelable {

  public static final androidx.customview.view.AbsSavedState EMPTY_STATE = androidx.customview.view.AbsSavedState.EMPTY_STATE;

  public static final Parcelable.Creator<androidx.customview.view.AbsSavedState> CREATOR =
    androidx.customview.view.AbsSavedState.CREATOR;

  public final Parcelable superState;

  /**
   * <p>Constructor used to make the EMPTY_STATE singleton</p>
   */
  public AbsSavedState() {
    this.superState = null;
  }
  /**
   * Constructor called by derived classes when creating their SavedState objects
   *
   * @param superState The state of the superclass of this view
   */
  public AbsSavedState(Parcelable superState) {
    if (superState == null) {
      throw new IllegalArgumentException("superState must not be null");
    }
    this.superState = superState != EMPTY_STATE ? superState : null;
  }

  /**
   * Constructor used when reading from a parcel. Reads the state of the superclass.
   *
   * @param source parcel to read from
   * @param loader class loader used to read the superclass state
   */
  public AbsSavedState(Parcel source, ClassLoader loader) {
    Parcelable superState = source.readParcelable(loader);
    this.superState = superState != null ? superState : EMPTY_STATE;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(superState, flags);
  }
}
