package com.beldaza.ui.bottomActions;

import com.beldaza.data.source.database.dto.menu.FilterData;

import java.util.List;

/**
 * The screen that hosts the menu: it opens links and sends the chosen commands and filters.
 */
public interface BottomActionsCallback {
    void sendLink(String link);

    void sendData(String command, String text);

    void sendFilter(List<FilterData> filters, String groupUid);
}
