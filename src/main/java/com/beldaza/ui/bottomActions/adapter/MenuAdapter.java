/*
 * Shows one level of a menu as rows with text, an optional image, and either a switch or an arrow,
 * and reports taps to a listener. Each tap builds a GetMenuSettingsResponse that holds only the
 * tapped node. Its button settings are the node's own, or the adapter's settings when the node has
 * none. Value nodes flip their own selected flag before reporting, while other nodes become the
 * highlighted row.
 */
package com.beldaza.ui.bottomActions.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.R;
import com.beldaza.data.source.database.dto.menu.DataMenuNode;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.menu.ReadyButtonSettings;
import com.beldaza.databinding.ItemBotMenuBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One level of the bot's menu. A node that opens nothing (no submenu, values, command or link) is
 * a filter value and toggles; any other node opens through the listener.
 */
public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.ViewHolder> {
    private final OnMenuImageNodeClickedListener listener;
    /**
     * Never null, because setNodes replaces a null list with an empty one, so getItemCount can
     * always call size.
     */
    private List<DataMenuNode> nodes = new ArrayList<>();
    /**
     * Fallback settings for nodes that carry none of their own; this stays null until setSettings
     * is called.
     */
    private ReadyButtonSettings settings;
    /**
     * Each bound node is compared by reference to this one to decide whether that row's root view
     * is marked selected.
     */
    private DataMenuNode currentSelectedMenuItem;

    public MenuAdapter(OnMenuImageNodeClickedListener listener) {
        this.listener = listener;
    }

    public void setNodes(List<DataMenuNode> nodes) {
        this.nodes = nodes == null ? new ArrayList<>() : nodes;
        notifyDataSetChanged();
    }

    public void setSettings(ReadyButtonSettings settings) {
        this.settings = settings;
    }

    public void setCurrentSelectedMenuItem(DataMenuNode node) {
        currentSelectedMenuItem = node;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBotMenuBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataMenuNode node = nodes.get(position);
        ItemBotMenuBinding b = holder.binding;
        b.tvVPossibleActionText.setText(node.getText());
        // A node opens something when it has at least one child node or any values list, even an
        // empty one; an empty child list on its own does not count.
        boolean opens = (node.getNodes() != null && !node.getNodes().isEmpty()) || node.getValues() != null;
        boolean isValue = !opens && TextUtils.isEmpty(node.getCommand()) && TextUtils.isEmpty(node.getLink());
        b.switchNode.setVisibility(isValue ? View.VISIBLE : View.GONE);
        // A null selected flag shows as unchecked.
        b.switchNode.setChecked(Boolean.TRUE.equals(node.isSelected()));
        b.ivNextGrey.setVisibility(opens ? View.VISIBLE : View.GONE);
        if (TextUtils.isEmpty(node.getImageUrl())) {
            b.ivNodeImage.setVisibility(View.GONE);
        } else {
            b.ivNodeImage.setVisibility(View.VISIBLE);
            Picasso.get().load(node.getImageUrl()).placeholder(R.drawable.ic_no_photo).into(b.ivNodeImage);
        }
        b.getRoot().setSelected(node == currentSelectedMenuItem);
        View.OnClickListener click = v -> {
            GetMenuSettingsResponse response = new GetMenuSettingsResponse(
                    node.getReadyButtonSettings() != null ? node.getReadyButtonSettings() : settings,
                    Collections.singletonList(node));
            if (isValue) {
                // The flag flips from null or false to true, and from true to false; for example,
                // a null flag becomes true, so the switch turns on before the listener is told.
                node.setSelected(!Boolean.TRUE.equals(node.isSelected()));
                b.switchNode.setChecked(node.isSelected());
                listener.onMenuUidSelected(response);
            } else {
                // No rebind happens here, so the highlight moves on the next bind or when
                // setCurrentSelectedMenuItem is called.
                currentSelectedMenuItem = node;
                listener.onMenuNodeClicked(response);
            }
        };
        b.getRoot().setOnClickListener(click);
        // The switch gets the same handler, so a tap on it toggles the node's flag rather than
        // only the widget's own checked state.
        b.switchNode.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return nodes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBotMenuBinding binding;

        ViewHolder(ItemBotMenuBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
