package app.ui.input;

import android.widget.EditText;

/** End icon of a password field: a click shows or masks the text. */
public final class PasswordToggleDelegate extends EndIconDelegate {
    public EditText editText;

    public PasswordToggleDelegate(TextInputLayout2 textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
    }
}
