/*
 * A bottom-sheet dialog lets the user walk a tree of menu nodes and returns a link, a command or a
 * set of selected filter values to the host activity. Three parallel stacks hold the open levels,
 * their titles and their ready settings: drilling down pushes onto them, Back pops them, and
 * closeAll clears them. Tapping a value node toggles it in filterList and resultFiltersList. Ready
 * sends the result entries of the open level's group through BottomActionsCallback. The root level
 * is loaded in onCreateView once initMenuRecycler has created the adapter.
 */
package com.beldaza.ui.bottomActions;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldaza.R;
import com.beldaza.data.source.database.dto.menu.DataMenuNode;
import com.beldaza.data.source.database.dto.menu.FilterData;
import com.beldaza.data.source.database.dto.menu.GetMenuSettingsResponse;
import com.beldaza.data.source.database.dto.menu.ReadyButtonSettings;
import com.beldaza.data.source.database.dto.menu.Values;
import com.beldaza.ui.bottomActions.adapter.MenuAdapter;
import com.beldaza.ui.bottomActions.adapter.MenuItemDecoration;
import com.beldaza.ui.bottomActions.adapter.OnMenuImageNodeClickedListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public class BottomActionsFragment extends BottomSheetDialogFragment implements OnMenuImageNodeClickedListener {

    private TextView tvBackBtn;
    private TextView tvMenu;
    private TextView tvReady;
    private RecyclerView mMenuRecyclerView;
    /**
     * Bundle key for the root menu; the two filter lists use the literal keys "Filter" and
     * "Selected Filter", shared by newInstance and onCreate.
     */
    private static final String MENU = "menu";
    private MenuAdapter menuAdapter;
    /**
     * Stack of open levels whose last list is shown; onMenuReceived adds the root, each drill-down
     * pushes a level and Back pops one.
     */
    private LinkedList<List<DataMenuNode>> mMenuHierarchy = new LinkedList<>();
    /**
     * Titles parallel to mMenuHierarchy; onCreateView seeds the root title, so both stacks hold
     * the same number of entries.
     */
    private LinkedList<String> mMenuHierarchyText = new LinkedList<>();
    /**
     * Ready settings for every level above the root; the root's settings go to the adapter
     * instead, so this stack is one shorter than mMenuHierarchy.
     */
    private LinkedList<ReadyButtonSettings> mReadyButtonSettings = new LinkedList<>();
    private GetMenuSettingsResponse menu;
    private BottomActionsCallback bottomActionsCallback;
    /**
     * Filter entries that addSwitchToFilter edits in place as values are toggled.
     */
    private List<FilterData> filterList = new ArrayList<>();

    /**
     * Selected filters that mark values as selected on a values level and supply what Ready sends.
     */
    private List<FilterData> resultFiltersList = new ArrayList<>();

    /**
     * Marker in a ready-button action uid; the text after it is the group uid.
     */
    private static final String FILTER_PREFIX = "Filter:";

    public BottomActionsFragment() {
    }

    /**
     * Packs the root menu and both lists into the arguments, so onCreate can read them back after
     * the fragment is recreated.
     */
    public static BottomActionsFragment newInstance(@NonNull GetMenuSettingsResponse menu, List<FilterData> filter, List<FilterData> selectedFilters) {
        BottomActionsFragment fragment = new BottomActionsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(MENU, menu);
        // Both lists are cast to ArrayList, so callers must pass an ArrayList or null; any other
        // List type throws ClassCastException here.
        bundle.putParcelableArrayList("Filter", (ArrayList<? extends Parcelable>) filter);
        bundle.putParcelableArrayList("Selected Filter", (ArrayList<? extends Parcelable>) selectedFilters);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host context must implement BottomActionsCallback or attaching throws
        // ClassCastException; every result leaves the sheet through this reference.
        bottomActionsCallback = (BottomActionsCallback) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if(getActivity() != null) {
            // Injection runs on the host activity, and before super.onCreate.
            AndroidInjection.inject(getActivity());
        }
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The fields take whatever lists the caller passed, and a null list becomes empty.
            // A read failure is only printed.
            try {
                menu = getArguments().getParcelable(MENU);
                filterList = getArguments().getParcelableArrayList("Filter");
                resultFiltersList = getArguments().getParcelableArrayList("Selected Filter");
                if (filterList == null) {filterList = new ArrayList<>();}
                if (resultFiltersList == null) {resultFiltersList = new ArrayList<>();}
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_actions,container, false);
        mMenuRecyclerView = view.findViewById(R.id.rvMenu);
        tvBackBtn = view.findViewById(R.id.tv_back_btn);
        tvMenu = view.findViewById(R.id.tv_menu);
        tvReady = view.findViewById(R.id.tv_ready);
        // Seeds the root title so that mMenuHierarchyText matches the root level that
        // draggingRight adds.
        mMenuHierarchyText.add(getString(R.string.menu));
        // initMenuRecycler must run first: onMenuReceived does nothing while menuAdapter is null,
        // so reversing these calls would leave the sheet empty.
        initMenuRecycler();
        draggingRight();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The Material bottom-sheet container is stretched to full height, so the peek height set
        // below decides how much of it shows first.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        if (view != null) {
            view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View finalView = getView();
        if (finalView != null) {
            // Posted so it runs after layout, when getMeasuredHeight has a real value rather than
            // zero.
            finalView.post(() -> {
                View parent = (View) finalView.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behaviour = (BottomSheetBehavior) params.getBehavior();
                if (behaviour != null) {
                    // For example, a measured height of 2000 px gives a peek height of 1700 px.
                    behaviour.setPeekHeight((int) (finalView.getMeasuredHeight() * HEIGHT_SCREEN_PERCENT));
                }
                if (view != null) {
                    ((View) view.getParent()).setBackgroundColor(Color.TRANSPARENT);
                }
            });
        }
    }

    private void initMenuRecycler(){
        if(getContext() != null) {
            // The decoration is added only while the fragment is attached to a context.
            mMenuRecyclerView.addItemDecoration(new MenuItemDecoration(mMenuRecyclerView.getContext()));
        }
        FlexboxLayoutManager flexLayout = new FlexboxLayoutManager(getContext());
        flexLayout.setFlexDirection(FlexDirection.ROW);
        flexLayout.setJustifyContent(JustifyContent.CENTER);

        // The adapter calls back into this fragment through onMenuNodeClicked and
        // onMenuUidSelected.
        menuAdapter = new MenuAdapter(this);
        mMenuRecyclerView.setAdapter(menuAdapter);
        mMenuRecyclerView.setLayoutManager(flexLayout);

        // Until a drill-down installs setSettingsReadyBtn, Ready at the root closes the sheet
        // without sending anything.
        tvReady.setOnClickListener(view -> closeAll());

        tvBackBtn.setOnClickListener(view ->
                moveBackInMenuHierarchy()
        );
    }

    /**
     * Pops one level from all three stacks; from the root this empties them and dismisses the
     * sheet.
     */
    private void moveBackInMenuHierarchy() {
        if(mMenuHierarchy.size() != 0) {
            mMenuHierarchy.removeLast();
            mMenuHierarchyText.removeLast();
            // pollLast rather than removeLast, because the settings stack is empty at the root and
            // pollLast then returns null instead of throwing.
            mReadyButtonSettings.pollLast();
            if(mMenuHierarchy.size() != 0) {
                menuAdapter.setNodes(mMenuHierarchy.getLast());
                tvMenu.setText(mMenuHierarchyText.getLast());
                // Back at the root, Ready now only dismisses and no longer sends filters.
                if(mMenuHierarchy.size() == 1) {
                    tvReady.setOnClickListener(v-> dismiss());
                }
            } else {
                dismiss();
            }
        }
        // Runs even when the stacks are already empty, which is how closeAll uses this method to
        // reset the adapter's selection.
        menuAdapter.setCurrentSelectedMenuItem(null);
    }

    /**
     * Acts on the first node of the click only. Its branches are tried in order: child nodes open
     * a submenu, then a link, then a non-empty command, then a values list with a uid opens a
     * values level. A node matching none of them opens nothing.
     */
    private void moveNextInMenuHierarchy(GetMenuSettingsResponse nodeAndSettings) {
        //если пришли настройки меню, и настройки для сабменю
        if (nodeAndSettings != null && nodeAndSettings.getNodes() != null) {
            // Ready is rebound before the branch is chosen, so it already reads the stacks as they
            // stand when tapped.
            setSettingsReadyBtn();
            DataMenuNode menuNode = nodeAndSettings.getNodes().get(0);
            //если в нодах есть еще ноды, открываем дальше меню
            if (menuNode != null &&  menuNode.getNodes() != null && !menuNode.getNodes().isEmpty()) {
                mMenuHierarchy.add(menuNode.getNodes());
                mMenuHierarchyText.add(menuNode.getText());
                // Each level pushes its settings, or its parent's when it has none, and Back pops
                // them, so Ready reads the settings of the level that is open.
                mReadyButtonSettings.add(nodeAndSettings.getReadyButtonSettings() != null
                        ? nodeAndSettings.getReadyButtonSettings() : mReadyButtonSettings.peekLast());
                menuAdapter.setNodes(menuNode.getNodes());
                tvMenu.setText(menuNode.getText());
            } else if(menuNode != null && menuNode.getLink() != null){
                bottomActionsCallback.sendLink(menuNode.getLink());
                dismiss();
            } else if (menuNode != null && menuNode.getCommand() != null && !(menuNode.getCommand().isEmpty())) {
                bottomActionsCallback.sendData(menuNode.getCommand(), menuNode.getText());
                closeAll();
            } else if (menuNode != null && menuNode.getValues() != null && menuNode.getUid() != null) {
                List<Values> values = menuNode.getValues();
                List<DataMenuNode> newList = new ArrayList<>();
                for (int i = 0; i < menuNode.getValues().size(); i++) {
                    String uidFilter = menuNode.getUid();
                    String uidValue = values.get(i).getUid();
                    String groupUid = menuNode.getGroupUid();
                    // For example, with a result entry {filter "size", values ["s","m"]}, the
                    // values s, m and l come out selected, selected and not selected.
                    Boolean isSelected = false;
                    for (FilterData resultFilter : resultFiltersList) {
                        // requireNonNull throws if a matching result entry has a null value list.
                        if (Objects.equals(resultFilter.getFilterUid(), uidFilter) && Objects.requireNonNull(resultFilter.getFilterValueUids()).contains(uidValue)) {
                            isSelected = true;
                        }
                    }
                    newList.add(new DataMenuNode(null, null, uidFilter, values.get(i).getText(), null, null, null, uidValue, isSelected, null, groupUid, null, null));
                }
                // The values level has no ready settings of its own and keeps its parent's.
                mReadyButtonSettings.add(mReadyButtonSettings.peekLast());
                mMenuHierarchy.add(newList);
                mMenuHierarchyText.add(menuNode.getText());
                menuAdapter.setNodes(newList);
                tvMenu.setText(menuNode.getText());
            }
        }
    }

    // Toggles the node's value in filterList and mirrors the change into resultFiltersList
    private void addSwitchToFilter(DataMenuNode values) {
        // The node's uid is the value uid; its type is compared with filter uids.
        String value = values.getUid();
        String filterCheck = values.getType();
        String groupUid = values.getGroupUid();
        Boolean selected = values.isSelected();
        boolean found = false;
        if(!filterList.isEmpty()) {
            for (int i = 0; i < filterList.size(); i++) {
                // Only the entry whose uid matches is edited; a non-matching last entry with
                // nothing found leads to the add-new branch further down.
                if (Objects.equals(filterList.get(i).getFilterUid(), filterCheck)) {
                    List<String> vals = filterList.get(i).getFilterValueUids();
                    List<String> newVals = new ArrayList<>();
                    // newVals starts as the ordered, de-duplicated union of every value already
                    // selected for this filter in resultFiltersList.
                    for (FilterData rf : resultFiltersList) {
                        if(Objects.requireNonNull(rf.getFilterUid()).equals(filterList.get(i).getFilterUid())) {
                            for (String val : Objects.requireNonNull(rf.getFilterValueUids())) {
                                if (!newVals.contains(val)) {newVals.add(val);}
                            }
                        }
                    }
                    if (vals != null) {
                        for (int k = 0; k < vals.size(); k++) {
                            // The tapped value is already in this entry: a selected value is kept
                            // in newVals, and an unselected one is removed.
                            if (vals.get(k).equals(value)) {
                                if(selected != null && selected) {
                                    vals.add(value);
                                    if (!newVals.contains(value)) {newVals.add(value);}
                                    found = true;
                                    if (!newVals.isEmpty()) {
                                        FilterData fd = filterList.get(i);
                                        fd.setFilterValueUids(newVals);
                                        // With an empty result list, fd is added first, so the uid
                                        // lookup below finds it and only reassigns its own list;
                                        // otherwise the first result entry with the same uid gets
                                        // newVals, or fd is appended.
                                        if(resultFiltersList.isEmpty()) {resultFiltersList.add(fd);}
                                    List<String> filterUidList = new ArrayList<>();
                                    for (FilterData rs : resultFiltersList) {
                                        filterUidList.add(rs.getFilterUid());
                                    }
                                    if(filterUidList.contains(fd.getFilterUid())) {
                                        resultFiltersList.get(filterUidList.indexOf(fd.getFilterUid())).setFilterValueUids(fd.getFilterValueUids());
                                        break;} else {
                                            resultFiltersList.add(fd);
                                        }
                                    }
                                    break;
                                } else {
                                    // Deselection removes the value from the entry and from
                                    // newVals, then drops every result entry for this uid before
                                    // re-adding one only if values remain.
                                    vals.remove(k);
                                    newVals.remove(value);
                                    // The loop runs over a copy because removing from
                                    // resultFiltersList while iterating over it would throw
                                    // ConcurrentModificationException.
                                    List<FilterData> tempFdaList = new ArrayList<>(resultFiltersList);
                                    for(FilterData fda : tempFdaList) {
                                        if(Objects.requireNonNull(fda.getFilterUid()).equals(filterList.get(i).getFilterUid())) {
                                            resultFiltersList.remove(fda);
                                        }
                                    }
                                    if(!newVals.isEmpty()) {
                                        FilterData fd = filterList.get(i);
                                        fd.setFilterValueUids(newVals);
                                        if(resultFiltersList.isEmpty()) {resultFiltersList.add(fd);}
                                        List<String> filterUidList = new ArrayList<>();
                                        for (FilterData rs : resultFiltersList) {
                                            filterUidList.add(rs.getFilterUid());
                                        }
                                        if(filterUidList.contains(fd.getFilterUid())) {
                                            resultFiltersList.get(filterUidList.indexOf(fd.getFilterUid())).setFilterValueUids(fd.getFilterValueUids());
                                        } else {
                                            resultFiltersList.add(fd);
                                        }
                                    }
                                    found = true;
                                    // An entry left with no values is removed from filterList;
                                    // found stays true, so the outer loop adds no new entry for
                                    // it.
                                    if (vals.size() == 0) {
                                        filterList.remove(i);
                                    found = true;
                                    }
                                }
                                break;
                            } else {
                                // The value was not found by the last element, so it is appended
                                // when selected and dropped from the selection otherwise.
                                // An entry with a null or empty value list never gets here and
                                // stays unchanged.
                                if (k == vals.size() - 1) {
                                    found = true;
                                    if (selected != null && selected) {
                                        vals.add(value);
                                        if (!newVals.contains(value)) {newVals.add(value);}
                                    } else {
                                        newVals.remove(value);
                                        for (FilterData fda : new ArrayList<>(resultFiltersList)) {
                                            if (Objects.equals(fda.getFilterUid(), filterCheck)) {resultFiltersList.remove(fda);}
                                        }
                                    }
                                    if (!newVals.isEmpty()) {
                                        FilterData fd = filterList.get(i);
                                        fd.setFilterValueUids(newVals);
                                        if(resultFiltersList.isEmpty()) {resultFiltersList.add(fd);}
                                        List<String> filterUidList = new ArrayList<>();
                                        for (FilterData rs : resultFiltersList) {
                                            filterUidList.add(rs.getFilterUid());
                                        }
                                        if(filterUidList.contains(fd.getFilterUid())) {
                                            resultFiltersList.get(filterUidList.indexOf(fd.getFilterUid())).setFilterValueUids(fd.getFilterValueUids());
                                        } else {
                                            resultFiltersList.add(fd);
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    // No filterList entry matched this uid, so a new one holding this value and
                    // those already selected for the uid is added.
                    if (i == filterList.size() - 1 && !found) {
                        // The new entry's values are the ones already selected for this uid plus
                        // the tapped value; for example, with ["s"] selected and "m" tapped, the
                        // result is ["s","m"].
                        List<String> vals = selectedValuesWith(filterCheck, value);
                        FilterData fdObj = new FilterData(filterCheck, vals, groupUid);
                        filterList.add(fdObj);
                        if(resultFiltersList.isEmpty()) {resultFiltersList.add(fdObj);}
                        List<String> filterUidList = new ArrayList<>();
                        for (FilterData rs : resultFiltersList) {
                            filterUidList.add(rs.getFilterUid());
                        }
                        if(filterUidList.contains(fdObj.getFilterUid())) {
                            resultFiltersList.get(filterUidList.indexOf(fdObj.getFilterUid())).setFilterValueUids(fdObj.getFilterValueUids());
                            break;} else {
                            resultFiltersList.add(fdObj);
                        }
                        break;
                    }
                }

            }
        } else {
            // With no filters yet, the value starts a new entry, with those already selected for
            // the uid.
            List<String> vals = selectedValuesWith(filterCheck, value);
            FilterData fdObj = new FilterData(filterCheck, vals, groupUid);
            filterList.add(fdObj);
            if(resultFiltersList.isEmpty()) {resultFiltersList.add(fdObj);}
            List<String> filterUidList = new ArrayList<>();
            for (FilterData rs : resultFiltersList) {
                filterUidList.add(rs.getFilterUid());
            }
            if(filterUidList.contains(fdObj.getFilterUid())) {
                resultFiltersList.get(filterUidList.indexOf(fdObj.getFilterUid())).setFilterValueUids(fdObj.getFilterValueUids());
            } else {
                resultFiltersList.add(fdObj);
            }
        }
    }
    /**
     * The values already selected for the filter uid in resultFiltersList, each once, then value
     * when it is not among them.
     */
    private List<String> selectedValuesWith(String filterUid, String value) {
        // The order is kept: values from earlier result entries come first, and duplicates are
        // skipped by contains.
        List<String> vals = new ArrayList<>();
        for (FilterData rf : resultFiltersList) {
            if (Objects.equals(rf.getFilterUid(), filterUid) && rf.getFilterValueUids() != null) {
                for (String val : rf.getFilterValueUids()) {
                    if (!vals.contains(val)) {vals.add(val);}
                }
            }
        }
        if (!vals.contains(value)) {vals.add(value);}
        return vals;
    }

    //кнопка done
    private void setSettingsReadyBtn() {
        // Uses getLast after peekLast has shown the stack is non-empty, so an empty stack gives a
        // null group rather than an exception.
        tvReady.setOnClickListener(view -> {
            String groupUid = null;
                // The group comes from the open level's ready settings: an action uid of
                // "x Filter:42" gives groupUid "42", the text after the first "Filter:".
                if(mReadyButtonSettings.peekLast() != null && mReadyButtonSettings.getLast().getActionUid() != null && mReadyButtonSettings.getLast().getActionUid().contains(FILTER_PREFIX)) {
                    String actionUid = mReadyButtonSettings.getLast().getActionUid();
                    if (actionUid != null) {
                        groupUid = actionUid.substring(actionUid.indexOf(FILTER_PREFIX) + FILTER_PREFIX.length());
                    }
                }
            // Only the entries of the open level's group are sent, not the whole of
            // resultFiltersList.
            List<FilterData> returnFilterList = new ArrayList<>();
            for (FilterData data : resultFiltersList) {
                    // && binds tighter than ||, so an entry matches when both group uids are equal
                    // and non-null, or when both are null. With group "42", an entry of group "42"
                    // is sent, but a null-group entry is not.
                    if (data.getGroupUid() != null && groupUid != null && data.getGroupUid().equals(groupUid) || data.getGroupUid() == null && groupUid == null) {
                        returnFilterList.add(data);
                    }
            }
            // The filters are sent first; closeAll then clears the stacks and dismisses the sheet.
            bottomActionsCallback.sendFilter(returnFilterList, groupUid);
                closeAll();
        });
    }

    private void draggingRight() {
            // The root loads only while no level is open, so it never stacks a second root on top
            // of an existing one.
            if (mMenuHierarchy.size() == 0 ) {
                onMenuReceived(menu);
            }
    }

    private void onMenuReceived(@NonNull GetMenuSettingsResponse getMenuSettingsResponse) {
        // Guarded by menuAdapter because the root can only be shown once initMenuRecycler has run.
        if (menuAdapter != null && mMenuHierarchy.size() == 0) {
            // The root needs both nodes and ready settings; missing either leaves the list empty
            // and mMenuHierarchy empty.
            if (getMenuSettingsResponse.getNodes() != null && getMenuSettingsResponse.getReadyButtonSettings() != null) {
                menuAdapter.setNodes(getMenuSettingsResponse.getNodes());
                menuAdapter.setSettings(getMenuSettingsResponse.getReadyButtonSettings());
                // The root's ready settings go only to the adapter, never onto
                // mReadyButtonSettings.
                mMenuHierarchy.add(getMenuSettingsResponse.getNodes());
            }
        }
    }

    private void closeAll() {
        // All three stacks are emptied first, so the following moveBackInMenuHierarchy skips its
        // pop and only clears the adapter's selection.
        mMenuHierarchy.clear();
        mMenuHierarchyText.clear();
        mReadyButtonSettings.clear();
        moveBackInMenuHierarchy();
        dismiss();
    }

    //go to subMenu
    @Override
    public void onMenuNodeClicked(GetMenuSettingsResponse node) {
        // Every node tap goes through the ordered branches of moveNextInMenuHierarchy.
        moveNextInMenuHierarchy(node);
    }

    @Override
    public void onMenuUidSelected(GetMenuSettingsResponse node) {
        // Only the first node of the selection is toggled.
        if (node.getNodes()!= null) {
            addSwitchToFilter(node.getNodes().get(0));
            // Result entries left with an empty value list are dropped, iterating over a copy;
            // requireNonNull throws if an entry holds a null list.
            List<FilterData> tempFdaList = new ArrayList<>(resultFiltersList);
            for(FilterData fda : tempFdaList) {
                if(Objects.requireNonNull(fda.getFilterValueUids()).isEmpty()) {
                    resultFiltersList.remove(fda);
                }
            }
        }
    }


    /**
     * The fraction of the fragment view's measured height used as the sheet's peek height in
     * onStart.
     */
    private static final double HEIGHT_SCREEN_PERCENT = 0.85;
}
