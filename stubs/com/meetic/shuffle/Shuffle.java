// Stand-in for com.meetic.shuffle.Shuffle, which the registry does not serve: a deck that shows
// one card of its adapter at a time; a swipe either way moves on to the next card.
package com.meetic.shuffle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Shuffle extends FrameLayout {

    private final ShuffleSettings settings = new ShuffleSettings();
    private final DraggableView draggableView;
    private Adapter adapter;
    private int position;

    public Shuffle(Context context) {
        this(context, null);
    }

    public Shuffle(Context context, AttributeSet attrs) {
        super(context, attrs);
        draggableView = new DraggableView(context);
        addView(draggableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public ShuffleSettings getShuffleSettings() {
        return settings;
    }

    public DraggableView getFirstDraggableView() {
        return draggableView;
    }

    public void setShuffleAdapter(Adapter adapter) {
        this.adapter = adapter;
        position = 0;
        showCard();
    }

    /**
     * The duration is ignored: this stub swaps to the next card at once with no animation, while
     * the library animates the swipe over that time.
     */
    public void swipeLeft(int duration) {
        next();
    }

    public void swipeRight(int duration) {
        next();
    }

    public int getCurrentAdapterPosition() {
        return position;
    }

    private void next() {
        if (adapter == null || adapter.getItemCount() == 0)
            return;
        position = (position + 1) % adapter.getItemCount();
        showCard();
    }

    @SuppressWarnings("unchecked")
    private void showCard() {
        draggableView.removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0)
            return;
        ViewHolder holder = adapter.onCreateViewHolder(draggableView, 0);
        adapter.onBindViewHolder(holder, position);
        draggableView.addView(holder.itemView);
    }

    public static class ShuffleSettings {
        /**
         * This stub stores the count but always shows one card. The library stacks that many
         * cards.
         */
        private int numberOfDisplayedCards = 1;

        public void setNumberOfDisplayedCards(int numberOfDisplayedCards) {
            this.numberOfDisplayedCards = numberOfDisplayedCards;
        }

        public int getNumberOfDisplayedCards() {
            return numberOfDisplayedCards;
        }
    }

    public static class DraggableView extends FrameLayout {
        private boolean draggable = true;

        public DraggableView(Context context) {
            super(context);
        }

        public void setDraggable(boolean draggable) {
            this.draggable = draggable;
        }

        public boolean isDraggable() {
            return draggable;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
