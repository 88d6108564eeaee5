package app.ui.input;

import com.google.android.material.internal.CheckableImageButton;

/**
 * An end icon delegate whose setUp depends on variant: variant 0 removes the layout's stored
 * long-click listener and the button's long-click listener, and any other variant does nothing.
 */
public final class EndIconResetDelegate extends EndIconDelegate {

  public final int variant;

  public EndIconResetDelegate(TextInputLayout2 textInputLayout, int variant) {
    super(textInputLayout);
    this.variant = variant;
  }

  @Override
  public void setUp() {
    switch (this.variant) {
      case 0 -> {
        TextInputLayout2 view = this.textInputLayout;
        view.endIconLongClickListener = null;
        CheckableImageButton button = view.endIconButton;
        button.setOnLongClickListener(null);
      }
      default -> {}
    }
  }
}
