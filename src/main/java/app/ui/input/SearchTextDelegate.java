package app.ui.input;

/** End icon of a dropdown field: a click opens or closes the list. */
public final class SearchTextDelegate extends EndIconDelegate {
    public boolean hasFocus;
    public boolean popupDirty;
    public boolean expanded;

    public SearchTextDelegate(TextInputLayout2 textInputLayout) {
        super(textInputLayout);
    }

    public final void onIconClick() {
        setExpanded(!expanded);
        refreshIconState();
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        endIconView.setChecked(expanded);
    }
}
