package app.ui.input;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/** Behaviour of a text field's end icon; each kind of icon overrides what it uses. */
public abstract class EndIconDelegate {
    public final TextInputLayout2 textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconDelegate(TextInputLayout2 textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.endIconView = textInputLayout.endIconButton;
    }

    public void setUp() {
    }

    public void initialize() {
    }

    public int getIconDescriptionResId() {
        return 0;
    }

    public int getIconDrawableResId() {
        return 0;
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return null;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getOnEditFocusChangeListener() {
        return null;
    }

    public void setEditText(EditText editText) {
    }

    public void onFocusChanged(boolean hasFocus) {
    }

    public void scheduleVisibilityUpdate() {
    }

    /** Redraws the icon for its current checked and visible state. */
    public final void refreshIconState() {
        endIconView.refreshDrawableState();
    }
}
