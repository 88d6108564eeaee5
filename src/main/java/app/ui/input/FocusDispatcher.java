package app.ui.input;

import adapters.CategoryAdapter;
import adapters.FocusHighlighter;

import app.ui.ChannelListFragment;
import app.ui.HomeFragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cg004.iptvplayer.BaseConfig;
import com.cg004.iptvplayer.FullscreenPlayerActivity;
import com.cg004.iptvplayer.R;
import com.cg004.dgsiptvunitvtoppro.models.Canal;


/**
 * A single focus listener class shared across screens. kind picks the type that target is cast to
 * and how focus is shown: re-evaluating the clear icon, updating the search delegate, drawing a
 * rounded outline, restyling a channel-list button and its count text, raising and recoloring home
 * cards, moving focus into the player's channel list, or, for any other kind, using target itself
 * as the focused background drawable. The target's runtime type must match the kind, or the cast
 * throws ClassCastException. The outline color is parsed from BaseConfig.dynamicHighlightColor
 * each time focus is gained.
 */
public final class FocusDispatcher implements View.OnFocusChangeListener {

    public final int kind;

    public final Object target;

    public FocusDispatcher(int kind, Object target) {

        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {

        Drawable background = null;
        String categoryId;
        // Red is used when the configured highlight color cannot be parsed
        int highlightColor = Color.RED;

        switch (this.kind) {
            case 0:
                ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate) this.target;
                // Kind 0 ignores the view and hasFocus and recomputes visibility from the
                // delegate's own state, so focus on either the text or the icon gives the same
                // result.
                clearDelegate.animateIcon(clearDelegate.shouldShowClearIcon());
                return;
            case 1:
                SearchTextDelegate searchDelegate = (SearchTextDelegate) this.target;
                // The focus flag is stored before refreshIconState so the refresh sees the new
                // value. On focus loss the delegate is collapsed and popupDirty is reset.
                searchDelegate.hasFocus = hasFocus;
                searchDelegate.refreshIconState();
                if(!hasFocus) {
                    searchDelegate.setExpanded(false);
                    searchDelegate.popupDirty = false;
                }
                return;
            case 2:
                FocusHighlighter highlighter = (FocusHighlighter) this.target;

                if (hasFocus) {
                    try {
                        // Any exception from parsing, such as a malformed or null string, is
                        // swallowed, and the highlight stays red.
                        highlightColor = Color.parseColor(BaseConfig.dynamicHighlightColor);
                    }
                    catch (Exception ignored) {

                    }

                    GradientDrawable w = new GradientDrawable();
                    w.setShape(GradientDrawable.RECTANGLE);
                    // The corner radius is 10 dp and the stroke 3 dp, both scaled by screen
                    // density; at a density of 2.0 that is a 20 px radius and a 6 px stroke. The
                    // fill is transparent, so only the outline shows.
                    w.setCornerRadius(10 * ((Context) highlighter.context).getResources().getDisplayMetrics().density);
                    w.setColor(Color.TRANSPARENT);
                    w.setStroke((int) (3 * ((Context) highlighter.context).getResources().getDisplayMetrics().density), highlightColor);

                    // View.setForeground exists from API 23 (M), so the outline is drawn over the
                    // content there and the background is kept. On older versions the outline
                    // replaces the background instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setForeground(w);
                    }
                    else {
                        view.setBackground(w);
                    }
                }
                else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setForeground(null);
                    }
                    else {
                        view.setBackground(null);
                    }
                }
                return;
            case 3:
                // Kind 3 draws the same outline as kind 2.
                FocusHighlighter highlighter2 = (FocusHighlighter) this.target;

                if (hasFocus) {
                    try {
                        highlightColor = Color.parseColor(BaseConfig.dynamicHighlightColor);
                    }
                    catch (Exception ignored) {

                    }

                    GradientDrawable w = new GradientDrawable();
                    w.setShape(GradientDrawable.RECTANGLE);
                    w.setCornerRadius(10 * ((Context) highlighter2.context).getResources().getDisplayMetrics().density);
                    w.setColor(Color.TRANSPARENT);
                    w.setStroke((int) (3 * ((Context) highlighter2.context).getResources().getDisplayMetrics().density), highlightColor);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setForeground(w);
                    }
                    else {
                        view.setBackground(w);
                    }
                }
                else {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        view.setForeground(null);
                    }
                    else {
                        view.setBackground(null);
                    }
                }
                return;
            case 4:
                ChannelListFragment channelListFragment = (ChannelListFragment) this.target;

                // On focus gain, the button gets the selector background and the count text turns
                // yellow.
                if(hasFocus) {
                    view.setBackgroundResource(R.drawable.button_bg_selector);
                    channelListFragment.countView.setTextColor(Color.YELLOW);
                    return;
                }

                view.setBackgroundResource(R.drawable.button_bg);

                CategoryAdapter categoryAdapter = channelListFragment.categoryAdapter;
                categoryId = categoryAdapter != null ? categoryAdapter.getSelectedCategoryId() : null;

                if(categoryId == null || channelListFragment.loaded || categoryId.equals("todos")) {
                    channelListFragment.countView.setTextColor(Color.WHITE);
                    return;
                }

                channelListFragment.countView.setTextColor(Color.YELLOW);
                return;
            case 5:
                HomeFragment homeFragment = (HomeFragment) this.target;

                // Views that are not CardViews are ignored.
                if(!(view instanceof CardView)) {
                    return;
                }

                CardView card = (CardView) view;
                if(!hasFocus) {
                    // Cards sit at elevation 5 when unfocused and rise to 20 when focused. btnSair
                    // and btnConfig get fixed card colors on focus loss and keep those colors on
                    // focus gain; other cards swap between their normal and focused background
                    // drawables.
                    card.setCardElevation(5f);

                    if(view.getId() == R.id.btnSair) {
                        card.setCardBackgroundColor(Color.parseColor("#54000D"));
                        return;
                    }
                    else if(view.getId() == R.id.btnConfig) {
                        card.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(homeFragment.requireContext(), R.color.funcoes_card));
                        return;
                    }

                    view.setBackgroundResource(R.drawable.manage_card_bg);
                }
                else {
                    card.setCardElevation(20f);

                    if(view.getId() == R.id.btnSair || view.getId() == R.id.btnConfig) {
                        return;
                    }

                    view.setBackgroundResource(R.drawable.manage_card_bg_focused);
                }
                return;
            case 6:
                final FullscreenPlayerActivity playerActivity = (FullscreenPlayerActivity) this.target;

                if(hasFocus) {
                    // Nothing happens on focus loss or when the channel adapter is empty.
                    if(playerActivity.channelAdapter.getItemCount() > 0) {

                        Canal canalAtualParaFoco = playerActivity.currentChannel;

                        if(canalAtualParaFoco != null) {
                            int idCanal = playerActivity.channelAdapter.findPositionById(canalAtualParaFoco.getId());

                            // If the current channel is missing (-1) or there is none, focus falls
                            // back to the layout manager's first visible position.
                            if(idCanal != -1) {
                                playerActivity.focusChannel(idCanal);
                            }
                            else {
                                playerActivity.focusChannel(((LinearLayoutManager) playerActivity.channelsList.getLayoutManager()).findFirstVisibleItemPosition());
                            }
                        }
                        else {
                            playerActivity.focusChannel(((LinearLayoutManager) playerActivity.channelsList.getLayoutManager()).findFirstVisibleItemPosition());
                        }
                    }
                }
                return;
            default:
                // For the default kind, target is treated as a Drawable and used as the background
                // on focus gain; on focus loss the background is cleared to null.
                if (hasFocus) {
                    background = (Drawable) this.target;
                }

                view.setBackground(background);
        }
    }
}
