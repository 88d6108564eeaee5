package app.ui;

/** The holder of SearchDialogFragment, handed on as its DialogCallback. */
public interface AtualizacaoTask extends DialogCallback {
}
