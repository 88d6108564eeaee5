package app.ui.input;

import android.content.Context;
import android.view.View;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/** A text field whose end icon the delegates of this package drive. */
public class TextInputLayout2 extends TextInputLayout {
    public CharSequence suffixText;
    public View.OnLongClickListener endIconLongClickListener;
    public final CheckableImageButton endIconButton;

    public TextInputLayout2(Context context) {
        super(context);
        this.endIconButton = new CheckableImageButton(context);
    }
}
