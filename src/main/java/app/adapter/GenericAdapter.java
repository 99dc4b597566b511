/*
 * Binds each GameItem of a shared list to a card inflated from game_box_card_itemview and shows
 * its name, number and time. Each bind sets a fresh click listener on the card. That listener
 * starts ScreenMainGame with the item as an extra, so a recycled card always opens the game it
 * currently shows.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welveto.guru777.R;
import com.welveto.guru777.matka.ScreenMainGame;

import java.util.ArrayList;

import bindings.GenericItemviewBinding;

import models.GameItem;

/**
 * The home screen's game list: one card per game, showing its name, number and time; a card opens
 * ScreenMainGame with its GameItem under "gameObject".
 */
public final class GenericAdapter extends RecyclerView.Adapter<GenericViewHolder> {

    public final Context context;
    /**
     * Held by reference, so HomeApiCallback's clear-and-refill of the screen's list is what this
     * adapter then shows.
     */
    public final ArrayList<GameItem> items;

    public GenericAdapter(Context context, ArrayList<GameItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GenericViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent, because RecyclerView adds the row itself.
        GenericItemviewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.game_box_card_itemview, parent, false);
        return new GenericViewHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(GenericViewHolder holder, int position) {
        GameItem item = items.get(position);
        holder.binding.nameText.setText(item.name);
        holder.binding.numberText.setText(item.gameNumber);
        holder.binding.timeText.setText(item.gameTime);
        // The lambda captures this bind's item; rebinding a recycled holder replaces the listener,
        // so no stale game is opened.
        holder.binding.rootCard.setOnClickListener(view -> {
            Intent intent = new Intent(context, ScreenMainGame.class);
            // GameItem must be Parcelable or Serializable for this putExtra overload to compile;
            // ScreenMainGame reads it back under the same key.
            intent.putExtra("gameObject", item);
            context.startActivity(intent);
        });
    }
}
